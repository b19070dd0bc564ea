/*
 * Applies one fixed network of bitwise AND, OR, XOR and complement steps to the words held in a
 * shared CipherState, reading and overwriting its fields in place. StateProcessor keeps no data of
 * its own: the constructors only store the CipherState reference, and processBlock never touches
 * its byte arrays, so its whole effect is the set of fields it leaves changed. The network has no
 * shifts or arithmetic, so each bit position of every field is computed only from the same bit
 * position of the fields it reads. The statement order is part of the result, because many fields
 * serve as scratch words that are rewritten several times.
 */
package com.zalvibex.android.gms.internal;

/**
 * Meets the BlockTransform contract with a processBlock whose effect goes only through the
 * CipherState, so a caller passing arrays gets nothing written into them by this class.
 */
final class StateProcessor implements BlockTransform
{
  /**
   * The one CipherState this processor reads and writes. The reference is stored as given, so any
   * other holder of the same object sees every change processBlock makes, and each call's result
   * depends on what that object held before the call.
   */
  final CipherState state;

  /**
   * Stores the reference without checking it; a null state is accepted here, and processBlock
   * would then throw NullPointerException on its first field access.
   */
  private StateProcessor(CipherState state)
  {
    this.state = state;
  }

  // The extra parameter only tells this constructor apart from the private one.
  StateProcessor(CipherState state, byte unused)
  {
    this(state);
  }

  // Mixes the shared state words in place; the arguments are not read.
  @Override
  public final void processBlock(byte[] input, byte[] output)
  {
    // These four words depend only on js and jc as they are on entry, and they are read much later
    // once jk is known. The pattern a ^ 0xFFFFFFFF flips every bit, so a & (b ^ 0xFFFFFFFF) is a
    // AND NOT b. With jc = 1100 and js = 1010 in binary: kC = 1000, ki = 0100, jZ = 1110.
    state.kC = (state.js & state.jc);
    state.ki = (state.jc & (state.js ^ 0xFFFFFFFF));
    // jc AND NOT ki keeps the bits of jc that ki lacks; since ki is jc AND NOT js, this reduces to
    // jc AND js, the same value as kC. In the example, 1100 AND NOT 0100 gives 1000.
    state.jL = (state.jc & (state.ki ^ 0xFFFFFFFF));
    state.jZ = (state.js | state.jc);
    // ks takes iL folded in, and the result threads through kk, jS and ju, and through ke, la and
    // jR into iY. Each of these steps XORs a new term into the field's previous content, so the
    // outcome depends on values from before the call.
    state.ks ^= state.iL;
    state.kk = (state.ks ^ state.kk);
    state.jS = (state.kk ^ state.jS);
    // Clears the bits of jS that are set in x: with jS = 0110 and x = 0011 the result is 0100. The
    // value of x read here is the one from before x is rewritten near the end of the method.
    state.jS &= (state.x ^ 0xFFFFFFFF);
    state.jS = (state.jI ^ state.jS);
    state.ju = (state.jS ^ state.ju);
    state.ke = (state.ks ^ state.ke);
    state.la = (state.ke ^ state.la);
    state.jR = (state.la ^ state.jR);
    state.iY = (state.jR ^ state.iY);
    // jR is overwritten just after it fed iY, so iY must be computed first. The new jR, iY AND NOT
    // jw, is kept and read again much later, when another jY value is XORed into it.
    state.jR = (state.iY & (state.jw ^ 0xFFFFFFFF));
    // iK gates the following group. iK AND NOT jV keeps the bits set in iK but clear in jV (iK =
    // 1100, jV = 1010 gives 0100), and the result is XORed with kj. kj is read here before it is
    // overwritten on the next step, so the two cannot swap.
    state.jV = (state.iK & (state.jV ^ 0xFFFFFFFF));
    state.jV = (state.kj ^ state.jV);
    state.kj = (state.ld & (state.iK ^ 0xFFFFFFFF));
    state.kj = (state.jY ^ state.kj);
    // Bits that are clear in jg reset the matching bits of kj. The same jg mask is applied to jY
    // below, and in inverted form to lf.
    state.kj &= state.jg;
    state.kT = (state.iK & (state.kT ^ 0xFFFFFFFF));
    state.kT = (state.kY ^ state.kT);
    // jY was already read into kj above, so that step must come before this overwrite of jY with
    // iK AND jY.
    state.jY = (state.iK & state.jY);
    state.jY = (state.jU ^ state.jY);
    state.jY &= state.jg;
    state.kU = (state.iK & state.kU);
    state.kU = (state.ka ^ state.kU);
    state.jY = (state.kU ^ state.jY);
    // kU must be taken before jY is narrowed. With jC = 1010 and jY = 0110, kU = jC OR jY = 1110,
    // then jY &= jC leaves 0010.
    state.kU = (state.jC | state.jY);
    state.jY &= state.jC;
    state.lf = (state.iK & (state.lf ^ 0xFFFFFFFF));
    state.lf = (state.le ^ state.lf);
    state.kj = (state.lf ^ state.kj);
    state.lf = (state.iK & (state.lb ^ 0xFFFFFFFF));
    state.lf = (state.kS ^ state.lf);
    state.lf = (state.jg & (state.lf ^ 0xFFFFFFFF));
    state.lf = (state.jV ^ state.lf);
    // jV serves as scratch: lf AND NOT jC, XORed with kj, is folded into jv. jv then drives the
    // next block together with x, jn, iX and jD.
    state.jV = (state.lf & (state.jC ^ 0xFFFFFFFF));
    state.jV = (state.kj ^ state.jV);
    state.jv = (state.jV ^ state.jv);
    state.jV = (state.jv ^ state.x);
    state.kf = (state.jV ^ state.kf);
    // jV becomes jv OR x here, replacing the XOR form it held a step earlier; that form had
    // already been consumed into kf.
    state.jV = (state.jv | state.x);
    state.kS = (state.jn & (state.jV ^ 0xFFFFFFFF));
    state.kS = (state.iX & (state.kS ^ 0xFFFFFFFF));
    state.kS = (state.jN ^ state.kS);
    state.le = (state.jv ^ state.jn);
    state.ka = (state.x & (state.jv ^ 0xFFFFFFFF));
    state.jU = (state.ka & (state.iX ^ 0xFFFFFFFF));
    state.jU = (state.jD & state.jU);
    state.jP = (state.ka ^ state.jP);
    // kY, and below kS and the new ka, all take jn AND ka, using ka as set from x AND NOT jv. The
    // three start equal and diverge only in later steps.
    state.kY = (state.jn & state.ka);
    state.la = (state.jn & (state.ka ^ 0xFFFFFFFF));
    state.kK = (state.la ^ state.kK);
    state.kK = (state.jD & (state.kK ^ 0xFFFFFFFF));
    state.kK = (state.kS ^ state.kK);
    state.kS = (state.jn & state.ka);
    state.ka = (state.jn & state.ka);
    state.la = (state.jv & state.x);
    state.kS = (state.la ^ state.kS);
    state.kS &= (state.iX ^ 0xFFFFFFFF);
    state.ke = (state.jn & state.la);
    state.ke = (state.jV ^ state.ke);
    state.ke = (state.iX | state.ke);
    state.ke = (state.jN ^ state.ke);
    // la is narrowed by jn, XORed with jv, widened by iX, XORed with kZ and then masked by NOT jD.
    // kZ is read here before it is rewritten a few steps later.
    state.la = (state.jn & state.la);
    state.la = (state.jv ^ state.la);
    state.la = (state.iX | state.la);
    state.la = (state.kZ ^ state.la);
    state.la = (state.jD & (state.la ^ 0xFFFFFFFF));
    state.kz = (state.jv ^ state.kz);
    // kZ and jN both start as kz AND NOT iX, using kz just after jv was folded into it. kZ is then
    // masked by jD, while jN takes kY and jD before ke is XORed in.
    state.kZ = (state.kz & (state.iX ^ 0xFFFFFFFF));
    state.kZ = (state.jD & state.kZ);
    state.jN = (state.kz & (state.iX ^ 0xFFFFFFFF));
    // jV = jv AND NOT x, so ks = x OR jV is simply x OR jv. With x = 0011 and jv = 0101: jV = 0100
    // and ks = 0111.
    state.jV = (state.jv & (state.x ^ 0xFFFFFFFF));
    state.ks = (state.x | state.jV);
    state.kY = (state.ks ^ state.kY);
    state.jN = (state.kY ^ state.jN);
    state.jN = (state.jD & state.jN);
    state.jN = (state.ke ^ state.jN);
    state.ke = (state.ks & (state.iX ^ 0xFFFFFFFF));
    state.ke = (state.le ^ state.ke);
    state.la = (state.ke ^ state.la);
    state.jW = (state.ks ^ state.jW);
    state.jW = (state.jD & (state.jW ^ 0xFFFFFFFF));
    state.jW = (state.jP ^ state.jW);
    state.jW = (state.jf & (state.jW ^ 0xFFFFFFFF));
    state.ks = (state.jn & state.ks);
    state.ks = (state.iX & state.ks);
    state.ks = (state.le ^ state.ks);
    state.jU = (state.ks ^ state.jU);
    state.jU = (state.jf & state.jU);
    state.jU = (state.kK ^ state.jU);
    // w takes jU folded in. The words built next from w, ju and iY (jU, kK, ks, le, jP, ke, kY,
    // jS, jI) are read by later blocks, in particular the one driven by jm.
    state.w = (state.jU ^ state.w);
    state.jU = (state.ju & (state.w ^ 0xFFFFFFFF));
    state.kK = (state.w | state.ju);
    // kK is w OR ju, so kK AND NOT w equals ju AND NOT w, the same value jU took one step earlier.
    // Likewise ke below, w AND NOT (ju AND w), reduces to w AND NOT ju.
    state.ks = (state.kK & (state.w ^ 0xFFFFFFFF));
    state.le = (state.ju ^ state.w);
    state.jP = (state.ju & state.w);
    state.ke = (state.w & (state.jP ^ 0xFFFFFFFF));
    state.kY = (state.iY & (state.w ^ 0xFFFFFFFF));
    state.jS = (state.w | state.iY);
    state.jI = (state.iY & (state.w ^ 0xFFFFFFFF));
    state.kk = (state.jn & (state.jV ^ 0xFFFFFFFF));
    state.kS = (state.kk ^ state.kS);
    state.kl = (state.kS ^ state.kl);
    state.kl = (state.jf & (state.kl ^ 0xFFFFFFFF));
    state.kl = (state.la ^ state.kl);
    // iO takes the kl chain folded in. It is read again much further down, once iG and iD are
    // known.
    state.iO = (state.kl ^ state.iO);
    state.ka = (state.jV ^ state.ka);
    state.ka = (state.iX & state.ka);
    state.ka = (state.kz ^ state.ka);
    state.kZ = (state.ka ^ state.kZ);
    state.kZ = (state.jf & (state.kZ ^ 0xFFFFFFFF));
    state.kZ = (state.jN ^ state.kZ);
    state.iE = (state.kZ ^ state.iE);
    // kZ and jN both take iE AND NOT je, and ka takes iE AND je. All three are finished only after
    // K is computed, where K either masks them or is ORed into them.
    state.kZ = (state.iE & (state.je ^ 0xFFFFFFFF));
    state.jN = (state.iE & (state.je ^ 0xFFFFFFFF));
    state.ka = (state.iE & state.je);
    state.kz = (state.jn & state.jV);
    state.kz = (state.jV ^ state.kz);
    state.kz = (state.iX & state.kz);
    state.kz = (state.jD & (state.kz ^ 0xFFFFFFFF));
    state.kz = (state.kf ^ state.kz);
    state.jW = (state.kz ^ state.jW);
    state.iS = (state.jW ^ state.iS);
    state.lf = (state.jC & (state.lf ^ 0xFFFFFFFF));
    state.lf = (state.kj ^ state.lf);
    // jF takes lf folded in and then drives a large block with jh, jx, iZ and r. Several words
    // (lc, kN, kb, km, kB, kV, jM, kH) are rewritten as jF-masked forms of their own previous
    // value; lc AND NOT jF, for example, keeps the old lc bits only where jF is clear.
    state.jF = (state.lf ^ state.jF);
    state.lf = (state.jh & state.jF);
    state.kj = (state.jx & (state.jF ^ 0xFFFFFFFF));
    state.jW = (state.jh & state.kj);
    state.jW &= (state.iZ ^ 0xFFFFFFFF);
    state.lc = (state.lc & (state.jF ^ 0xFFFFFFFF));
    state.lc = (state.jX ^ state.lc);
    state.kN = (state.kN & state.jF);
    state.kN = (state.jX ^ state.kN);
    state.jX = (state.jx ^ state.jF);
    state.kw = (state.jX ^ state.kw);
    state.kz = (state.iZ & (state.kw ^ 0xFFFFFFFF));
    // kf, jV and kl all start as jh AND jX, and then diverge. They must read jX before the next
    // use flips it to jh AND NOT jX.
    state.kf = (state.jh & state.jX);
    state.jV = (state.jh & state.jX);
    state.kl = (state.jh & state.jX);
    state.kl = (state.kj ^ state.kl);
    state.kl &= state.iZ;
    state.kl = (state.kp ^ state.kl);
    state.kl = (state.r & (state.kl ^ 0xFFFFFFFF));
    state.jX = (state.jh & (state.jX ^ 0xFFFFFFFF));
    state.jX = (state.jx ^ state.jX);
    state.kz = (state.jX ^ state.kz);
    // jh AND NOT jF shares no bits with jF, so XORing it with jF gives jF OR jh. With jF = 1100
    // and jh = 1010: 0010 XOR 1100 = 1110.
    state.kp = (state.jh & (state.jF ^ 0xFFFFFFFF));
    state.kp = (state.jF ^ state.kp);
    state.kb = (state.jF & (state.kb ^ 0xFFFFFFFF));
    state.kb = (state.kc ^ state.kb);
    state.km = (state.jF & (state.km ^ 0xFFFFFFFF));
    state.km = (state.kg ^ state.km);
    state.km = (state.r & state.km);
    state.km = (state.kN ^ state.km);
    state.ja = (state.km ^ state.ja);
    state.kB = (state.kB & (state.jF ^ 0xFFFFFFFF));
    state.kB = (state.kg ^ state.kB);
    state.kB = (state.r & state.kB);
    state.kB = (state.lc ^ state.kB);
    state.iW = (state.kB ^ state.iW);
    // Once the old kB and lc have been folded into iW, both names are reused: kB becomes iW OR ke
    // and lc becomes iW OR je.
    state.kB = (state.iW | state.ke);
    state.lc = (state.iW | state.je);
    state.kg = (state.jF | state.jx);
    state.ku = (state.kg ^ state.ku);
    state.kd = (state.ku ^ state.kd);
    state.jW = (state.ku ^ state.jW);
    state.jW = (state.r & state.jW);
    state.ku = (state.jh & state.kg);
    state.ku = (state.kj ^ state.ku);
    state.km = (state.ku & state.iZ);
    state.kf = (state.kg ^ state.kf);
    state.kf = (state.iZ & (state.kf ^ 0xFFFFFFFF));
    state.kf = (state.jX ^ state.kf);
    state.kf = (state.r & (state.kf ^ 0xFFFFFFFF));
    state.kf = (state.kz ^ state.kf);
    // jp is rewritten only near the end of the method, so this mask, and the later reads of jp in
    // this block, use the value it had on entry.
    state.kf = (state.kf & (state.jp ^ 0xFFFFFFFF));
    state.kz = (state.kg & (state.jF ^ 0xFFFFFFFF));
    state.kN = (state.jh & (state.kz ^ 0xFFFFFFFF));
    state.kN = (state.iZ & (state.kN ^ 0xFFFFFFFF));
    state.kc = (state.jh & (state.kz ^ 0xFFFFFFFF));
    state.kc = (state.kj ^ state.kc);
    state.kc &= (state.iZ ^ 0xFFFFFFFF);
    state.kc = (state.ku ^ state.kc);
    state.kc = (state.r & (state.kc ^ 0xFFFFFFFF));
    state.jO = (state.kz ^ state.jO);
    state.jO = (state.iZ | state.jO);
    state.jO = (state.kw ^ state.jO);
    state.kw = (state.jF & (state.jx ^ 0xFFFFFFFF));
    state.ku = (state.jh & state.kw);
    state.kw = (state.jh & state.kw);
    state.kw = (state.kz ^ state.kw);
    state.kw = (state.iZ & (state.kw ^ 0xFFFFFFFF));
    state.kw = (state.jX ^ state.kw);
    state.kw = (state.r & state.kw);
    state.kw = (state.jO ^ state.kw);
    state.kf = (state.kw ^ state.kf);
    // jC takes kf folded in. Earlier reads of jC, in the kU and lf steps, saw its entry value; the
    // reads in the jm block further down see this new one.
    state.jC = (state.kf ^ state.jC);
    state.kV = (state.jF & (state.kV ^ 0xFFFFFFFF));
    state.kV = (state.kA ^ state.kV);
    state.kV = (state.r & (state.kV ^ 0xFFFFFFFF));
    state.kV = (state.kb ^ state.kV);
    state.kV = (state.kV ^ state.iK);
    state.jM = (state.jM & state.jF);
    state.jM = (state.jJ ^ state.jM);
    state.jM = (state.r & (state.jM ^ 0xFFFFFFFF));
    state.jJ = (state.jh & state.jF);
    state.kH = (state.jF & (state.kH ^ 0xFFFFFFFF));
    state.kH = (state.kF ^ state.kH);
    state.jM = (state.kH ^ state.jM);
    // jk takes jM folded in and is combined with js, jc, jT and kX and with kC, ki, jL and jZ from
    // the start of the method, which is why those four had to be computed first.
    state.jk = (state.jM ^ state.jk);
    state.jM = (state.jk | state.jT);
    state.jM = (state.js ^ state.jM);
    state.jZ = (state.jk | state.jZ);
    state.jZ = (state.kX ^ state.jZ);
    state.kH = (state.jc & (state.jk ^ 0xFFFFFFFF));
    state.kH = (state.kC ^ state.kH);
    state.kF = (state.jk | state.ki);
    state.kF = (state.kX ^ state.kF);
    state.kb = (state.kX & (state.jk ^ 0xFFFFFFFF));
    state.kb = (state.jL ^ state.kb);
    // (jk OR js) XOR js equals jk AND NOT js: with jk = 1100 and js = 1010, 1110 XOR 1010 gives
    // 0100.
    state.jL = (state.jk | state.js);
    state.jL = (state.js ^ state.jL);
    state.kA = (state.jT & (state.jk ^ 0xFFFFFFFF));
    state.kf = (state.kX ^ state.jk);
    state.kw = (state.js & (state.jk ^ 0xFFFFFFFF));
    state.kw = (state.kC ^ state.kw);
    state.kC = (state.ki & (state.jk ^ 0xFFFFFFFF));
    state.jO = (state.jc & (state.jk ^ 0xFFFFFFFF));
    state.jX = (state.jk | state.kX);
    // js XOR (js AND NOT jk) reduces to js AND jk; in the same example this gives 1000.
    state.kz = (state.js & (state.jk ^ 0xFFFFFFFF));
    state.kz = (state.js ^ state.kz);
    // jT is narrowed only after kA and jM have read its earlier value. kX is likewise rewritten
    // below only after every read of it in this group.
    state.jT &= (state.jk ^ 0xFFFFFFFF);
    state.jT = (state.kX ^ state.jT);
    state.kX = (state.jc & (state.jk ^ 0xFFFFFFFF));
    state.kX = (state.js ^ state.kX);
    state.kj = (state.js & (state.jk ^ 0xFFFFFFFF));
    state.la = (state.jk | state.jc);
    // kS = jx AND jF, so kk = jF AND NOT kS reduces to jF AND NOT jx.
    state.kS = (state.jx & state.jF);
    state.kk = (state.jF & (state.kS ^ 0xFFFFFFFF));
    state.kR = (state.kk ^ state.kR);
    state.kR = (state.iZ & (state.kR ^ 0xFFFFFFFF));
    state.kR = (state.lf ^ state.kR);
    state.kR = (state.r & state.kR);
    state.ku = (state.kk ^ state.ku);
    state.kN = (state.ku ^ state.kN);
    state.kN = (state.r & (state.kN ^ 0xFFFFFFFF));
    state.ku = (state.kS & state.iZ);
    state.ku = (state.jV ^ state.ku);
    state.ku = (state.r & state.ku);
    state.ku = (state.kd ^ state.ku);
    state.ku = (state.jp | state.ku);
    state.jJ = (state.kS ^ state.jJ);
    state.jJ = (state.iZ | state.jJ);
    // kd is reused: it becomes kS XOR jh, is XORed into jJ and then, with iZ folded in, into jW.
    // Its earlier value had already been folded into ku.
    state.kd = (state.kS ^ state.jh);
    state.jJ = (state.kd ^ state.jJ);
    state.kl = (state.jJ ^ state.kl);
    state.kl = (state.jp | state.kl);
    state.kd = (state.kd ^ state.iZ);
    state.jW = (state.kd ^ state.jW);
    state.ku = (state.jW ^ state.ku);
    state.jE = (state.ku ^ state.jE);
    state.ku = (state.kS & (state.iZ ^ 0xFFFFFFFF));
    state.kS = (state.jh & state.kS);
    state.kS = (state.kg ^ state.kS);
    state.ku = (state.kS ^ state.ku);
    state.kc = (state.ku ^ state.kc);
    state.kl = (state.kc ^ state.kl);
    // iI takes the combined kc and kl result. It is read again after jA is known, where it is ORed
    // into ki, kZ and masks lA and kC.
    state.iI = (state.kl ^ state.iI);
    state.km = (state.kS ^ state.km);
    state.kN = (state.km ^ state.kN);
    state.km = (state.iZ & (state.jF ^ 0xFFFFFFFF));
    state.km = (state.kp ^ state.km);
    state.kR = (state.km ^ state.kR);
    state.kR &= (state.jp ^ 0xFFFFFFFF);
    state.kR = (state.kN ^ state.kR);
    state.iG = (state.kR ^ state.iG);
    // kR and km both take iO OR iG, and kN takes iG AND NOT iO, each using the iG value that has
    // just been updated.
    state.kR = (state.iO | state.iG);
    state.kN = (state.iG & (state.iO ^ 0xFFFFFFFF));
    state.km = (state.iO | state.iG);
    // ld is rebuilt from iK, lb, jg and kT and folded through jY into jd, which then drives the
    // next block with iH, jz, t and iV.
    state.ld = (state.iK & state.ld);
    state.ld = (state.lb ^ state.ld);
    state.ld = (state.jg & (state.ld ^ 0xFFFFFFFF));
    state.ld = (state.kT ^ state.ld);
    state.jY = (state.ld ^ state.jY);
    state.jd = (state.jY ^ state.jd);
    // jY is reused as scratch for jd XOR iH; after the words that need it are built, jY ^= jz
    // changes it again.
    state.jY = (state.jd ^ state.iH);
    state.kT = (state.jz & state.jY);
    state.lb = (state.jY | state.t);
    state.iK = (state.jz & (state.jY ^ 0xFFFFFFFF));
    state.iK = (state.jY ^ state.iK);
    state.iK &= (state.t ^ 0xFFFFFFFF);
    state.kp = (state.jz & state.jY);
    state.kp = (state.iH ^ state.kp);
    state.kp &= state.iV;
    state.jY ^= state.jz;
    // kS is iH AND NOT jd here, and below it is reused for jd AND NOT iH.
    state.kS = (state.iH & (state.jd ^ 0xFFFFFFFF));
    state.kl = (state.jz & state.kS);
    state.kl = (state.iH ^ state.kl);
    state.kl = (state.t | state.kl);
    state.kc = (state.jz & state.kS);
    state.kc &= (state.t ^ 0xFFFFFFFF);
    state.kT = (state.kS ^ state.kT);
    state.kT &= (state.t ^ 0xFFFFFFFF);
    state.kS = (state.jd & (state.iH ^ 0xFFFFFFFF));
    // ku, jW and the new kS all take jz AND kS, using the jd AND NOT iH value, so the three start
    // equal.
    state.ku = (state.jz & state.kS);
    state.kg = (state.t & state.ku);
    state.kg = (state.ku ^ state.kg);
    state.kg = (state.iV & (state.kg ^ 0xFFFFFFFF));
    state.kc = (state.ku ^ state.kc);
    state.kc = (state.kc & state.iV);
    state.jW = (state.jz & state.kS);
    state.kS = (state.jz & state.kS);
    state.kd = (state.jz & (state.jd ^ 0xFFFFFFFF));
    state.jJ = (state.jd | state.iH);
    state.jV = (state.jz & state.jJ);
    state.kl = (state.jV ^ state.kl);
    state.jV = (state.jz & (state.jJ ^ 0xFFFFFFFF));
    state.kk = (state.t | state.jV);
    state.kk = (state.jY ^ state.kk);
    state.kc = (state.kk ^ state.kc);
    state.kk = (state.jJ & (state.iH ^ 0xFFFFFFFF));
    state.jW = (state.kk ^ state.jW);
    state.kT = (state.jW ^ state.kT);
    state.kT = (state.iV & (state.kT ^ 0xFFFFFFFF));
    state.kT = (state.kl ^ state.kT);
    state.kd = (state.kk ^ state.kd);
    state.kd = (state.t & (state.kd ^ 0xFFFFFFFF));
    // lj is masked by jd and XORed with lh, and the result is folded into iQ. The next steps read
    // lj before it is rewritten as lj XOR w.
    state.lj = (state.jd & state.lj);
    state.lj = (state.lh ^ state.lj);
    state.iQ = (state.lj ^ state.iQ);
    state.lj = (state.iQ & (state.iY ^ 0xFFFFFFFF));
    state.lh = (state.lj & (state.w ^ 0xFFFFFFFF));
    state.lj = (state.lj ^ state.w);
    state.kl = (state.iY & state.iQ);
    state.jW = (state.iQ & (state.kl ^ 0xFFFFFFFF));
    state.kY = (state.jW ^ state.kY);
    state.jW = (state.kl ^ state.w);
    state.lf = (state.kl & (state.w ^ 0xFFFFFFFF));
    state.lf = (state.kl ^ state.lf);
    state.kl = (state.w | state.iQ);
    state.kl = (state.iY ^ state.kl);
    state.kJ = (state.iY & (state.iQ ^ 0xFFFFFFFF));
    state.lh = (state.kJ ^ state.lh);
    state.kJ = (state.iQ & (state.w ^ 0xFFFFFFFF));
    state.kJ = (state.iQ ^ state.kJ);
    state.ky = (state.iY ^ state.iQ);
    state.kG = (state.ky & (state.w ^ 0xFFFFFFFF));
    state.kE = (state.iQ | state.iY);
    state.jS = (state.kE ^ state.jS);
    state.kI = (state.kE & (state.w ^ 0xFFFFFFFF));
    state.kI = (state.iQ ^ state.kI);
    state.kG = (state.kE ^ state.kG);
    // kE and kW both take w OR iQ; kW then takes ky XORed in, while kE keeps the OR.
    state.kE = (state.w | state.iQ);
    state.kW = (state.w | state.iQ);
    state.kW = (state.ky ^ state.kW);
    // jd XOR (jz AND NOT jd) equals jd OR jz, which is then XORed into kd and drives kD.
    state.ky = (state.jz & (state.jd ^ 0xFFFFFFFF));
    state.ky = (state.jd ^ state.ky);
    state.kd = (state.ky ^ state.kd);
    state.kD = (state.t & state.ky);
    state.kD = (state.ky ^ state.kD);
    state.ky = (state.ky | state.t);
    state.ky = (state.jV ^ state.ky);
    state.ky = (state.iV & (state.ky ^ 0xFFFFFFFF));
    state.ky = (state.kd ^ state.ky);
    // J gates ky here, and kr, lg, kp and kw below. All of these reads see J as it was on entry,
    // since J is only rewritten afterwards.
    state.ky = (state.J & state.ky);
    state.ky = (state.kT ^ state.ky);
    state.iU = (state.ky ^ state.iU);
    state.km = (state.iU | state.km);
    state.jK = (state.jd & (state.jK ^ 0xFFFFFFFF));
    state.jK = (state.kQ ^ state.jK);
    // y takes the jK chain folded in. iY, jw and later jE, ji and jo are paired with it.
    state.y = (state.jK ^ state.y);
    state.jK = (state.iY & state.y);
    state.kQ = (state.jK & (state.jw ^ 0xFFFFFFFF));
    state.kQ = (state.jK ^ state.kQ);
    state.jK = (state.jE & state.y);
    state.ky = (state.jw | state.y);
    state.kT = (state.jw | state.y);
    state.kd = (state.iY & (state.y ^ 0xFFFFFFFF));
    state.ky = (state.kd ^ state.ky);
    state.kd = (state.iY & state.y);
    state.jV = (state.y & (state.jw ^ 0xFFFFFFFF));
    state.lg = (state.jz & (state.jd ^ 0xFFFFFFFF));
    state.kr = (state.t & (state.lg ^ 0xFFFFFFFF));
    state.kr = (state.jd ^ state.kr);
    state.kr = (state.iV & state.kr);
    state.kr = (state.kD ^ state.kr);
    state.kr = (state.J & (state.kr ^ 0xFFFFFFFF));
    state.lg &= (state.t ^ 0xFFFFFFFF);
    state.lg = (state.ku ^ state.lg);
    state.lg = (state.iV & (state.lg ^ 0xFFFFFFFF));
    state.lg = (state.iK ^ state.lg);
    state.lg = (state.J & state.lg);
    state.lg = (state.kc ^ state.lg);
    // ji takes lg folded in. The words built next from ji, y, jE and iS are finished only after iM
    // is known.
    state.ji = (state.lg ^ state.ji);
    state.lg = (state.jy ^ state.ji);
    state.kc = (state.lg & (state.jG ^ 0xFFFFFFFF));
    state.iK = (state.jE & state.ji);
    state.ku = (state.y ^ state.ji);
    state.kD = (state.ku ^ state.jE);
    state.kq = (state.jE & (state.ku ^ 0xFFFFFFFF));
    state.kq = (state.y ^ state.kq);
    state.kL = (state.ji | state.jy);
    state.lk = (state.jG | state.ji);
    state.li = (state.ji & (state.y ^ 0xFFFFFFFF));
    state.iK = (state.li ^ state.iK);
    state.kt = (state.jE & state.li);
    state.kt = (state.ji ^ state.kt);
    state.kx = (state.jE & (state.li ^ 0xFFFFFFFF));
    state.kx = (state.y ^ state.kx);
    state.kx = (state.iS & state.kx);
    state.ll = (state.ji & (state.li ^ 0xFFFFFFFF));
    state.lm = (state.y & state.ji);
    state.lm = (state.jE & state.lm);
    state.ln = (state.y & (state.ji ^ 0xFFFFFFFF));
    // lo, lp and lu all start as jE AND NOT ln, and ls, lt, lv and ku all start as jE AND ln. Each
    // is then combined with its own partner word.
    state.lo = (state.jE & (state.ln ^ 0xFFFFFFFF));
    state.lo = (state.ku ^ state.lo);
    state.lp = (state.jE & (state.ln ^ 0xFFFFFFFF));
    state.lq = (state.ji | state.ln);
    state.lr = (state.jE & state.lq);
    state.lq = (state.jE & state.lq);
    state.lq = (state.li ^ state.lq);
    state.lq = (state.iS & state.lq);
    state.ls = (state.jE & state.ln);
    state.ls = (state.iS & (state.ls ^ 0xFFFFFFFF));
    state.lt = (state.jE & state.ln);
    state.lt = (state.ln ^ state.lt);
    state.lt = (state.iS & (state.lt ^ 0xFFFFFFFF));
    state.lu = (state.jE & (state.ln ^ 0xFFFFFFFF));
    state.lu = (state.ln ^ state.lu);
    state.lv = (state.jE & state.ln);
    state.lv = (state.ku ^ state.lv);
    state.ku = (state.jE & state.ln);
    state.ku = (state.ll ^ state.ku);
    state.ll = (state.jE & state.ji);
    state.ll = (state.ji ^ state.ll);
    state.ll = (state.iS & state.ll);
    state.lw = (state.y | state.ji);
    state.lp = (state.lw ^ state.lp);
    state.lw = (state.jE & (state.lw ^ 0xFFFFFFFF));
    state.lw = (state.ji ^ state.lw);
    state.jQ = (state.jQ & state.jd);
    state.jQ = (state.kn ^ state.jQ);
    // jA takes jQ folded in and, together with je, iW, iE and iU, drives a block that finishes
    // words such as jX, jL, kH and kf left over from the jk group.
    state.jA = (state.jQ ^ state.jA);
    state.jX = (state.jA | state.jX);
    state.jX = (state.jT ^ state.jX);
    state.jQ = (state.jA & (state.je ^ 0xFFFFFFFF));
    state.kn = (state.jQ & (state.iW ^ 0xFFFFFFFF));
    state.kn = (state.jQ ^ state.kn);
    state.lx = (state.kn | state.iE);
    state.jQ = (state.iW | state.jQ);
    state.jQ = (state.jA ^ state.jQ);
    state.jQ = (state.iE & (state.jQ ^ 0xFFFFFFFF));
    state.kj = (state.jA & (state.kj ^ 0xFFFFFFFF));
    state.kj = (state.jM ^ state.kj);
    state.kj = (state.iE & state.kj);
    state.jL = (state.jA & (state.jL ^ 0xFFFFFFFF));
    state.jL = (state.jT ^ state.jL);
    state.kj = (state.jL ^ state.kj);
    state.jM = (state.jA & (state.js ^ 0xFFFFFFFF));
    state.jM = (state.kF ^ state.jM);
    state.jM = (state.jM ^ state.iE);
    state.ly = (state.la & (state.jA ^ 0xFFFFFFFF));
    state.ly = (state.kf ^ state.ly);
    state.la = (state.jA & state.la);
    state.la = (state.kA ^ state.la);
    state.kH = (state.kH & state.jA);
    state.kH = (state.ki ^ state.kH);
    state.kH = (state.iE | state.kH);
    state.kH = (state.ly ^ state.kH);
    state.kf = (state.jA & state.kf);
    state.kf = (state.kC ^ state.kf);
    state.kf &= (state.iE ^ 0xFFFFFFFF);
    state.kC = (state.jA | state.iE);
    state.kC = (state.kn ^ state.kC);
    state.kX = (state.kX & state.jA);
    state.kX = (state.iE | state.kX);
    state.kX = (state.la ^ state.kX);
    state.kX = (state.iU | state.kX);
    state.kX = (state.kj ^ state.kX);
    // jf takes kX folded in. It is read again after iP and iX change further down.
    state.jf = (state.kX ^ state.jf);
    // kX becomes je AND jA. kj, la, ly and kn then all take kX AND NOT iW, and each is finished
    // differently.
    state.kX = (state.je & state.jA);
    state.kj = (state.kX & (state.iW ^ 0xFFFFFFFF));
    state.la = (state.kX & (state.iW ^ 0xFFFFFFFF));
    state.ly = (state.kX & (state.iW ^ 0xFFFFFFFF));
    state.ly = (state.ly & (state.iE ^ 0xFFFFFFFF));
    state.ly = (state.kn ^ state.ly);
    state.kn = (state.kX & (state.iW ^ 0xFFFFFFFF));
    state.ki = (state.jA ^ state.je);
    state.kj = (state.ki ^ state.kj);
    state.kj = (state.iE & state.kj);
    state.lz = (state.ki & (state.iW ^ 0xFFFFFFFF));
    state.lA = (state.ki ^ state.iW);
    state.jQ = (state.lA ^ state.jQ);
    state.lA = (state.kz & state.jA);
    state.lA = (state.kA ^ state.lA);
    state.kz = (state.kz & state.jA);
    state.kz = (state.jZ ^ state.kz);
    state.kz = (state.kz | state.iE);
    state.kz = (state.lA ^ state.kz);
    state.kz = (state.kz & (state.iU ^ 0xFFFFFFFF));
    // lA = je AND NOT jA, so jZ = je AND NOT lA reduces to je AND jA. With je = 1100 and jA =
    // 1010: lA = 0100 and jZ = 1000.
    state.lA = (state.je & (state.jA ^ 0xFFFFFFFF));
    state.jZ = (state.je & (state.lA ^ 0xFFFFFFFF));
    state.lc = (state.jZ ^ state.lc);
    state.la = (state.jZ ^ state.la);
    state.kA = (state.iE & (state.la ^ 0xFFFFFFFF));
    state.kZ = (state.la ^ state.kZ);
    state.la = (state.iW | state.jZ);
    state.la = (state.ki ^ state.la);
    state.kj = (state.la ^ state.kj);
    state.la = (state.iW | state.jZ);
    state.la = (state.je ^ state.la);
    state.la = (state.iE & (state.la ^ 0xFFFFFFFF));
    state.la = (state.lc ^ state.la);
    state.jZ = (state.iW | state.jZ);
    state.jZ = (state.kX ^ state.jZ);
    state.ka = (state.jZ ^ state.ka);
    state.kX = (state.lA & (state.iW ^ 0xFFFFFFFF));
    state.kX = (state.je ^ state.kX);
    state.lc = (state.iE | state.kX);
    state.lc = (state.je ^ state.lc);
    state.kX = (state.iE & state.kX);
    state.lB = (state.lA ^ state.iW);
    state.jN = (state.lB ^ state.jN);
    state.lB = (state.iW | state.lA);
    state.lB = (state.ki ^ state.lB);
    state.ki = (state.iE & state.lB);
    state.ki = (state.iI | state.ki);
    state.kX = (state.lB ^ state.kX);
    state.kb = (state.jA | state.kb);
    state.kb = (state.kF ^ state.kb);
    state.kb &= (state.iE ^ 0xFFFFFFFF);
    state.kb = (state.jL ^ state.kb);
    state.kz = (state.kb ^ state.kz);
    // r takes kz folded in. Every earlier read of r in the jF block saw its entry value; only the
    // read after jx is updated sees this new one.
    state.r = (state.kz ^ state.r);
    state.kz = (state.iW | state.jA);
    state.kz = (state.lA ^ state.kz);
    state.lA = (state.jA | state.je);
    state.kn = (state.lA ^ state.kn);
    state.kA = (state.kn ^ state.kA);
    state.lx = (state.lA ^ state.lx);
    state.lz = (state.lA ^ state.lz);
    state.lz = (state.iE & (state.lz ^ 0xFFFFFFFF));
    state.lz = (state.jZ ^ state.lz);
    state.lA = (state.iE & (state.lA ^ 0xFFFFFFFF));
    state.lA = (state.kz ^ state.lA);
    state.jO = (state.jO & state.jA);
    state.kf = (state.jO ^ state.kf);
    state.kf = (state.iU | state.kf);
    state.kf = (state.jM ^ state.kf);
    state.iL = (state.kf ^ state.iL);
    state.kw &= (state.jA ^ 0xFFFFFFFF);
    state.kw = (state.jT ^ state.kw);
    state.kw &= (state.iE ^ 0xFFFFFFFF);
    state.kw = (state.jX ^ state.kw);
    state.kw &= (state.iU ^ 0xFFFFFFFF);
    state.kw = (state.kH ^ state.kw);
    // kw takes J folded in while J still holds its entry value. The next steps rewrite J from jz,
    // kH, t and jY.
    state.kw = (state.kw ^ state.J);
    state.kH = (state.iH & state.jd);
    state.jX = (state.iH & (state.kH ^ 0xFFFFFFFF));
    state.jX = (state.jz & (state.jX ^ 0xFFFFFFFF));
    state.jX = (state.kk ^ state.jX);
    state.jX = (state.t & (state.jX ^ 0xFFFFFFFF));
    state.jX = (state.iV & (state.jX ^ 0xFFFFFFFF));
    state.kS = (state.kH ^ state.kS);
    state.kS = (state.t | state.kS);
    state.kS = (state.jd ^ state.kS);
    state.kp = (state.kS ^ state.kp);
    state.kp = (state.J & (state.kp ^ 0xFFFFFFFF));
    state.J = (state.jz & (state.kH ^ 0xFFFFFFFF));
    state.J = (state.t & (state.J ^ 0xFFFFFFFF));
    state.J = (state.jY ^ state.J);
    state.jX = (state.J ^ state.jX);
    state.kr = (state.jX ^ state.kr);
    // jo takes kr folded in, and kr is reused as y AND NOT jo to drive the following iY and jw
    // combinations.
    state.jo = (state.kr ^ state.jo);
    state.kr = (state.y & (state.jo ^ 0xFFFFFFFF));
    state.jX = (state.iY & state.kr);
    state.J = (state.iY & (state.kr ^ 0xFFFFFFFF));
    state.J &= (state.jw ^ 0xFFFFFFFF);
    state.jY = (state.iY & state.kr);
    state.jR = (state.jY ^ state.jR);
    state.kS = (state.y & (state.kr ^ 0xFFFFFFFF));
    state.kk = (state.iY & (state.kS ^ 0xFFFFFFFF));
    state.jV = (state.kS ^ state.jV);
    state.jT = (state.jw | state.kS);
    // (jw OR kS) XOR kS reduces to jw AND NOT kS.
    state.jT = (state.kS ^ state.jT);
    state.kf = (state.kS & (state.jw ^ 0xFFFFFFFF));
    state.kS = (state.iY & (state.kS ^ 0xFFFFFFFF));
    state.jM = (state.iY & (state.kr ^ 0xFFFFFFFF));
    state.kd = (state.kr ^ state.kd);
    state.jO = (state.kd & (state.jw ^ 0xFFFFFFFF));
    state.kz = (state.jo ^ state.y);
    state.kS = (state.kz ^ state.kS);
    state.kf = (state.kS ^ state.kf);
    state.kS = (state.iY & (state.kz ^ 0xFFFFFFFF));
    state.jZ = (state.iY & state.jo);
    state.jZ = (state.kz ^ state.jZ);
    state.jZ = (state.jZ ^ state.jw);
    state.kn = (state.jo & state.y);
    state.kb = (state.iY & state.kn);
    state.kk = (state.kn ^ state.kk);
    state.kk &= (state.jw ^ 0xFFFFFFFF);
    state.kk = (state.jY ^ state.kk);
    state.kn = (state.iY & state.kn);
    state.jY = (state.y | state.jo);
    state.jX = (state.jY ^ state.jX);
    state.kb = (state.jY ^ state.kb);
    state.kb = (state.jw & (state.kb ^ 0xFFFFFFFF));
    state.kb = (state.kd ^ state.kb);
    state.kd = (state.iY & (state.jY ^ 0xFFFFFFFF));
    state.jL = (state.jo & (state.y ^ 0xFFFFFFFF));
    state.kF = (state.iY & state.jL);
    state.kF = (state.kz ^ state.kF);
    state.J = (state.kF ^ state.J);
    state.kF = (state.iY & state.jL);
    state.kF = (state.jY ^ state.kF);
    state.kF = (state.jw & (state.kF ^ 0xFFFFFFFF));
    state.jY = (state.y | state.jL);
    state.kS = (state.jY ^ state.kS);
    state.jO = (state.kS ^ state.jO);
    state.kd = (state.jY ^ state.kd);
    state.kS = (state.kd & (state.jw ^ 0xFFFFFFFF));
    state.kS = (state.jX ^ state.kS);
    state.kF = (state.kd ^ state.kF);
    state.jM = (state.jY ^ state.jM);
    state.jM &= (state.jw ^ 0xFFFFFFFF);
    state.jM = (state.kn ^ state.jM);
    state.jL = (state.iY & (state.jL ^ 0xFFFFFFFF));
    state.jL = (state.kr ^ state.jL);
    state.kT = (state.jL ^ state.kT);
    state.kH = (state.jz & (state.kH ^ 0xFFFFFFFF));
    state.kH = (state.jJ ^ state.kH);
    state.lb = (state.kH ^ state.lb);
    state.kg = (state.lb ^ state.kg);
    state.kp = (state.kg ^ state.kp);
    // jm takes kp folded in and is combined with the w and ju words made earlier (jU, kK, ke, le,
    // jP, ks) under iW, je and jC masks.
    state.jm = (state.kp ^ state.jm);
    state.kp = (state.jm & state.jU);
    state.kp = (state.iW | state.kp);
    state.kg = (state.jm & state.jU);
    state.kg = (state.ke ^ state.kg);
    state.lb = (state.jm & (state.kK ^ 0xFFFFFFFF));
    state.lb &= (state.iW ^ 0xFFFFFFFF);
    state.kH = (state.jm & state.w);
    state.kH = (state.ju ^ state.kH);
    state.kH &= (state.iW ^ 0xFFFFFFFF);
    state.jJ = (state.jm & (state.jP ^ 0xFFFFFFFF));
    state.jJ = (state.w ^ state.jJ);
    state.kr = (state.jm & state.le);
    state.kr &= (state.iW ^ 0xFFFFFFFF);
    state.kr = (state.kg ^ state.kr);
    state.kr = (state.kr | state.je);
    state.kg = (state.jm & state.le);
    state.kg = (state.ke ^ state.kg);
    state.kg = (state.iW & (state.kg ^ 0xFFFFFFFF));
    state.jP = (state.jm & (state.jP ^ 0xFFFFFFFF));
    state.jP = (state.jU ^ state.jP);
    state.kn = (state.jm & (state.le ^ 0xFFFFFFFF));
    state.ks = (state.jm & (state.ks ^ 0xFFFFFFFF));
    state.ks = (state.w ^ state.ks);
    state.ks = (state.iW | state.ks);
    state.ks = (state.ju ^ state.ks);
    state.ks &= (state.je ^ 0xFFFFFFFF);
    state.jY = (state.jm & state.w);
    state.jY = (state.kK ^ state.jY);
    state.kd = (state.iW & (state.jY ^ 0xFFFFFFFF));
    state.jY = (state.iW & state.jY);
    state.ke = (state.ke ^ state.jm);
    state.jY = (state.ke ^ state.jY);
    state.jX = (state.ke & (state.iW ^ 0xFFFFFFFF));
    state.kz = (state.iW | state.ke);
    state.kz = (state.jJ ^ state.kz);
    state.jJ = (state.jm & state.kK);
    state.lB = (state.jJ & (state.iW ^ 0xFFFFFFFF));
    state.lB = (state.kn ^ state.lB);
    state.lB = (state.jC | state.lB);
    state.jJ = (state.jJ & (state.iW ^ 0xFFFFFFFF));
    state.jJ = (state.ju ^ state.jJ);
    state.jJ &= (state.je ^ 0xFFFFFFFF);
    state.kK = (state.jm & state.kK);
    state.kK = (state.jU ^ state.kK);
    state.jU = (state.kK & (state.iW ^ 0xFFFFFFFF));
    state.jU = (state.ke ^ state.jU);
    state.jJ = (state.jU ^ state.jJ);
    state.kp = (state.kK ^ state.kp);
    state.kr = (state.kp ^ state.kr);
    state.lB = (state.kr ^ state.lB);
    // iP takes lB folded in. lB and kp then both take jf AND NOT iP, and kr takes jf AND iP.
    state.iP = (state.lB ^ state.iP);
    state.lB = (state.jf & (state.iP ^ 0xFFFFFFFF));
    state.kr = (state.jf & state.iP);
    state.kp = (state.jf & (state.iP ^ 0xFFFFFFFF));
    state.kg = (state.kK ^ state.kg);
    state.kg = (state.je | state.kg);
    state.kg = (state.jY ^ state.kg);
    state.jY = (state.jm & state.ju);
    state.jY = (state.w ^ state.jY);
    state.kB = (state.jY ^ state.kB);
    state.ks = (state.kB ^ state.ks);
    state.kB = (state.le ^ state.jm);
    state.kd = (state.kB ^ state.kd);
    state.kd &= (state.je ^ 0xFFFFFFFF);
    state.kd = (state.lb ^ state.kd);
    state.kd = (state.kd | state.jC);
    state.kd = (state.jJ ^ state.kd);
    state.kd = (state.kd ^ state.jz);
    state.kH = (state.kB ^ state.kH);
    state.kH = (state.kH | state.je);
    state.kH = (state.kz ^ state.kH);
    state.kH &= (state.jC ^ 0xFFFFFFFF);
    state.kH = (state.kg ^ state.kH);
    // x takes kH folded in. Earlier reads of x used its entry value; the reads after jh is updated
    // use this new one.
    state.x = (state.kH ^ state.x);
    state.kH = (state.jm & (state.w ^ 0xFFFFFFFF));
    state.kH = (state.le ^ state.kH);
    state.jX = (state.kH ^ state.jX);
    state.jX = (state.jX | state.je);
    state.jX = (state.jP ^ state.jX);
    state.jX = (state.jX | state.jC);
    state.jX = (state.ks ^ state.jX);
    // jp takes jX folded in, after all the jp masks above have read its entry value.
    state.jp = (state.jX ^ state.jp);
    state.kM = (state.jd & (state.kM ^ 0xFFFFFFFF));
    state.kM = (state.kO ^ state.kM);
    state.jq = (state.kM ^ state.jq);
    state.kU = (state.ld ^ state.kU);
    // jr takes kU folded in, and kU is reused as jj XOR jr to drive a block with jb, t, iT and jz.
    state.jr = (state.kU ^ state.jr);
    state.kU = (state.jj ^ state.jr);
    state.ld = (state.jb & state.kU);
    state.ld = (state.t & state.ld);
    state.ld = (state.kh ^ state.ld);
    state.kM = (state.jb & state.kU);
    state.kO = (state.kU ^ state.jb);
    state.jH = (state.kO ^ state.jH);
    state.kO = (state.t & (state.kO ^ 0xFFFFFFFF));
    state.kO = (state.ko ^ state.kO);
    state.kO = (state.kO & (state.iT ^ 0xFFFFFFFF));
    state.kO = (state.jr ^ state.kO);
    state.kO = (state.kO & (state.jz ^ 0xFFFFFFFF));
    state.kP = (state.jr ^ state.kP);
    state.jX = (state.t & (state.kP ^ 0xFFFFFFFF));
    state.jX = (state.kh ^ state.jX);
    state.jX = (state.jX & (state.iT ^ 0xFFFFFFFF));
    state.kP = (state.t & state.kP);
    state.kh = (state.jb & (state.jr ^ 0xFFFFFFFF));
    state.ks = (state.jj | state.jr);
    state.jP = (state.jb & (state.ks ^ 0xFFFFFFFF));
    state.jP = (state.jr ^ state.jP);
    state.kh = (state.ks ^ state.kh);
    state.kh = (state.t & (state.kh ^ 0xFFFFFFFF));
    state.ks = (state.jb & (state.ks ^ 0xFFFFFFFF));
    state.ks = (state.kU ^ state.ks);
    state.ks &= (state.t ^ 0xFFFFFFFF);
    state.kH = (state.jr & (state.jj ^ 0xFFFFFFFF));
    state.le = (state.jr & (state.kH ^ 0xFFFFFFFF));
    state.kg = (state.jb & (state.kH ^ 0xFFFFFFFF));
    state.kg = (state.jj ^ state.kg);
    state.kg = (state.t & (state.kg ^ 0xFFFFFFFF));
    state.kg = (state.jP ^ state.kg);
    state.kg &= (state.iT ^ 0xFFFFFFFF);
    state.jP = (state.jb & state.kH);
    state.jP = (state.kH ^ state.jP);
    state.kP = (state.jP ^ state.kP);
    state.kP = (state.iT | state.kP);
    state.kv = (state.kH ^ state.kv);
    state.kh = (state.kv ^ state.kh);
    state.kh &= (state.iT ^ 0xFFFFFFFF);
    state.kh = (state.ld ^ state.kh);
    state.kh = (state.kh & (state.jz ^ 0xFFFFFFFF));
    state.kH = (state.jb & (state.kH ^ 0xFFFFFFFF));
    state.kH = (state.kU ^ state.kH);
    state.kU = (state.t & (state.kH ^ 0xFFFFFFFF));
    state.kU = (state.ko ^ state.kU);
    state.kU = (state.iT & (state.kU ^ 0xFFFFFFFF));
    state.kH = (state.t & state.kH);
    state.ko = (state.jj & (state.jr ^ 0xFFFFFFFF));
    state.ld = (state.t & state.ko);
    state.ld = (state.ko ^ state.ld);
    state.ld &= (state.iT ^ 0xFFFFFFFF);
    state.kv = (state.jr | state.ko);
    state.jP = (state.jb & state.kv);
    state.jP = (state.ko ^ state.jP);
    state.jP &= (state.t ^ 0xFFFFFFFF);
    state.jP = (state.iT | state.jP);
    state.jP = (state.jH ^ state.jP);
    state.kh = (state.jP ^ state.kh);
    // K takes kh folded in and then finishes the words left pending from the iE and jA blocks (la,
    // lc, kj, ka, kZ, lA, kC), each either masked by NOT K or widened by K.
    state.K = (state.kh ^ state.K);
    state.la = (state.la & (state.K ^ 0xFFFFFFFF));
    state.la = (state.jQ ^ state.la);
    state.ki = (state.la ^ state.ki);
    state.jn = (state.ki ^ state.jn);
    state.lc = (state.K | state.lc);
    state.lc = (state.kX ^ state.lc);
    state.kj &= (state.K ^ 0xFFFFFFFF);
    state.kj = (state.kA ^ state.kj);
    state.ka = (state.K | state.ka);
    state.ka = (state.jN ^ state.ka);
    state.kZ &= (state.K ^ 0xFFFFFFFF);
    state.kZ = (state.lz ^ state.kZ);
    state.kZ = (state.iI | state.kZ);
    state.kZ = (state.lc ^ state.kZ);
    state.iT = (state.kZ ^ state.iT);
    state.lA = (state.K | state.lA);
    state.lA = (state.lx ^ state.lA);
    state.lA &= (state.iI ^ 0xFFFFFFFF);
    state.lA = (state.ka ^ state.lA);
    state.jl = (state.lA ^ state.jl);
    state.kC = (state.K | state.kC);
    state.kC = (state.ly ^ state.kC);
    state.kC &= (state.iI ^ 0xFFFFFFFF);
    state.kC = (state.kj ^ state.kC);
    // jh takes kC folded in. kC, kj and ly then all take x AND jh, and ly becomes jh XOR that,
    // which equals jh AND NOT x.
    state.jh = (state.kC ^ state.jh);
    state.kC = (state.x & state.jh);
    state.kj = (state.x & state.jh);
    state.ly = (state.x & state.jh);
    state.ly = (state.jh ^ state.ly);
    state.lA = (state.iL | state.jh);
    state.ka = (state.jh ^ state.x);
    state.ka = (state.ka ^ state.iL);
    state.lx = (state.jb & state.kv);
    state.lx = (state.jj ^ state.lx);
    state.ks = (state.lx ^ state.ks);
    state.kP = (state.ks ^ state.kP);
    state.kH = (state.lx ^ state.kH);
    state.kg = (state.kH ^ state.kg);
    state.kU = (state.kH ^ state.kU);
    state.kO = (state.kU ^ state.kO);
    // iM takes kO folded in. It finishes the words built from ji, y and jE earlier, masking or
    // widening each before ja and iS are applied.
    state.iM = (state.kO ^ state.iM);
    state.iK = (state.iM & state.iK);
    state.iK = (state.li ^ state.iK);
    state.iK = (state.iS & (state.iK ^ 0xFFFFFFFF));
    state.kt = (state.kt | state.iM);
    state.kt = (state.lu ^ state.kt);
    state.li = (state.ji | state.iM);
    state.li = (state.lu ^ state.li);
    state.li = (state.iS & (state.li ^ 0xFFFFFFFF));
    state.li = (state.kt ^ state.li);
    state.li = (state.ja & state.li);
    state.kt = (state.iM & (state.ku ^ 0xFFFFFFFF));
    state.kt = (state.lr ^ state.kt);
    state.ll = (state.kt ^ state.ll);
    state.ll = (state.ja & state.ll);
    state.kt = (state.iM & (state.jK ^ 0xFFFFFFFF));
    state.kt = (state.kD ^ state.kt);
    state.jK = (state.iM & state.jK);
    state.jK = (state.jE ^ state.jK);
    state.jK = (state.iS & state.jK);
    state.jK = (state.kt ^ state.jK);
    state.ku = (state.iM & state.ku);
    state.ku = (state.lo ^ state.ku);
    state.ls = (state.ku ^ state.ls);
    state.ll = (state.ls ^ state.ll);
    // iX takes ll folded in. The next group pairs it with iP and jf; lo, kt and kO all start as jf
    // AND NOT iX.
    state.iX = (state.ll ^ state.iX);
    state.ll = (state.iX | state.iP);
    state.ls = (state.jf & (state.ll ^ 0xFFFFFFFF));
    state.ku = (state.jf & (state.ll ^ 0xFFFFFFFF));
    state.ku = (state.iP ^ state.ku);
    state.lo = (state.jf & (state.iX ^ 0xFFFFFFFF));
    state.kt = (state.jf & (state.iX ^ 0xFFFFFFFF));
    state.kD = (state.iX & (state.jn ^ 0xFFFFFFFF));
    state.lr = (state.jf & state.iX);
    state.kO = (state.iX & state.iP);
    state.lB = (state.kO ^ state.lB);
    state.kO = (state.jf & (state.iX ^ 0xFFFFFFFF));
    state.kO = (state.iX ^ state.kO);
    state.kU = (state.kO & (state.jn ^ 0xFFFFFFFF));
    state.kH = (state.iP & (state.iX ^ 0xFFFFFFFF));
    state.lx = (state.jf & (state.kH ^ 0xFFFFFFFF));
    state.lx = (state.ll ^ state.lx);
    state.ll = (state.kH ^ state.jf);
    state.kH = (state.iP & (state.kH ^ 0xFFFFFFFF));
    state.kH = (state.jf & (state.kH ^ 0xFFFFFFFF));
    state.ks = (state.iX ^ state.iP);
    state.kr = (state.ks ^ state.kr);
    state.kH = (state.ks ^ state.kH);
    state.ks = (state.jf & (state.ks ^ 0xFFFFFFFF));
    state.ks = (state.iP ^ state.ks);
    state.kZ = (state.iX & (state.iP ^ 0xFFFFFFFF));
    state.lc = (state.jf & state.kZ);
    state.lc = (state.iX ^ state.lc);
    state.lz = (state.iP | state.kZ);
    state.ls = (state.lz ^ state.ls);
    state.kZ = (state.jf & state.kZ);
    state.kZ = (state.iP ^ state.kZ);
    state.kp = (state.iX ^ state.kp);
    state.lu = (state.iM & (state.lu ^ 0xFFFFFFFF));
    state.lt = (state.lu ^ state.lt);
    state.lt = (state.ja & (state.lt ^ 0xFFFFFFFF));
    state.lt = (state.jK ^ state.lt);
    // jb takes lt folded in after every read of jb in the jr block, so those reads used its entry
    // value.
    state.jb = (state.lt ^ state.jb);
    state.lm = (state.iM & (state.lm ^ 0xFFFFFFFF));
    state.lm = (state.lw ^ state.lm);
    state.lq = (state.lm ^ state.lq);
    state.ln = (state.iM & (state.ln ^ 0xFFFFFFFF));
    state.ln = (state.lv ^ state.ln);
    state.iK = (state.ln ^ state.iK);
    state.li = (state.iK ^ state.li);
    // jx takes li folded in, and li is reused as jx AND NOT r, where r is the value updated
    // earlier in this call.
    state.jx = (state.li ^ state.jx);
    state.li = (state.jx & (state.r ^ 0xFFFFFFFF));
    state.kq = (state.iM & state.kq);
    state.kq = (state.lp ^ state.kq);
    state.kx = (state.kq ^ state.kx);
    state.kx = (state.ja & (state.kx ^ 0xFFFFFFFF));
    state.kx = (state.lq ^ state.kx);
    state.jt = (state.kx ^ state.jt);
    state.kM = (state.kv ^ state.kM);
    state.kM = (state.t & state.kM);
    state.kM = (state.le ^ state.kM);
    state.ld = (state.kM ^ state.ld);
    state.ld = (state.jz | state.ld);
    state.ld = (state.kg ^ state.ld);
    // iD takes ld folded in, and the rest of the method pairs it with iG, iO, iU, ji, jy, jG, jq
    // and jc.
    state.iD = (state.ld ^ state.iD);
    state.ld = (state.jy & (state.iD ^ 0xFFFFFFFF));
    state.kg = (state.ld ^ state.ji);
    state.kM = (state.ld & (state.ji ^ 0xFFFFFFFF));
    state.kx = (state.iG ^ state.iD);
    state.lq = (state.iO | state.kx);
    state.kR = (state.kx ^ state.kR);
    state.kR = (state.iU & state.kR);
    // kx AND NOT iO, XORed with kx, reduces to kx AND iO.
    state.kq = (state.kx & (state.iO ^ 0xFFFFFFFF));
    state.kq = (state.kx ^ state.kq);
    state.km = (state.kq ^ state.km);
    state.km = (state.jG & (state.km ^ 0xFFFFFFFF));
    state.kq = (state.kq & state.iU);
    state.lp = (state.kx ^ state.iO);
    state.kL = (state.iD ^ state.kL);
    state.kc = (state.kL ^ state.kc);
    state.kL = (state.iG & state.iD);
    state.kq = (state.kL ^ state.kq);
    state.kq = (state.jG & state.kq);
    state.iK = (state.kL ^ state.iO);
    state.iK = (state.iU | state.iK);
    state.kN = (state.kL ^ state.kN);
    state.ln = (state.kN & (state.iU ^ 0xFFFFFFFF));
    state.ln = (state.ln & state.jG);
    state.kN = (state.iU & (state.kN ^ 0xFFFFFFFF));
    state.lv = (state.iD & (state.kL ^ 0xFFFFFFFF));
    state.lm = (state.kL & (state.iO ^ 0xFFFFFFFF));
    state.lm = (state.iG ^ state.lm);
    state.lw = (state.ji | state.iD);
    state.lw = (state.ld ^ state.lw);
    state.lw = (state.jG & (state.lw ^ 0xFFFFFFFF));
    state.lt = (state.iD | state.jy);
    state.jK = (state.ji | state.lt);
    state.jK = (state.jy ^ state.jK);
    state.lu = (state.lt & (state.ji ^ 0xFFFFFFFF));
    state.lu = (state.ld ^ state.lu);
    state.kM = (state.lt ^ state.kM);
    state.ld = (state.lt & (state.ji ^ 0xFFFFFFFF));
    // lt is iD OR jy, so lt AND NOT jy reduces to iD AND NOT jy, the same value ki takes a few
    // steps later.
    state.lz = (state.lt & (state.jy ^ 0xFFFFFFFF));
    state.jN = (state.jG | state.lz);
    state.kA = (state.ji | state.lz);
    state.kA = (state.jG & (state.kA ^ 0xFFFFFFFF));
    state.kX = (state.iD & (state.ji ^ 0xFFFFFFFF));
    state.kA = (state.kX ^ state.kA);
    state.ki = (state.iD & (state.jy ^ 0xFFFFFFFF));
    state.la = (state.ki & (state.ji ^ 0xFFFFFFFF));
    state.la = (state.lz ^ state.la);
    state.jQ = (state.jG | state.la);
    state.lk = (state.la ^ state.lk);
    state.lk = (state.lk & (state.jq ^ 0xFFFFFFFF));
    state.la = (state.ki & (state.ji ^ 0xFFFFFFFF));
    state.kh = (state.iO | state.iD);
    state.jP = (state.ji | state.iD);
    state.jH = (state.jP & (state.jG ^ 0xFFFFFFFF));
    state.jH = (state.kX ^ state.jH);
    state.jH = (state.jq | state.jH);
    state.jP = (state.jG | state.jP);
    state.jP = (state.kM ^ state.jP);
    state.jP = (state.jq | state.jP);
    state.jP = (state.kc ^ state.jP);
    state.kc = (state.iD & (state.iG ^ 0xFFFFFFFF));
    state.lq = (state.kc ^ state.lq);
    state.lq = (state.iU & (state.lq ^ 0xFFFFFFFF));
    state.kM = (state.iD & (state.iO ^ 0xFFFFFFFF));
    state.kM = (state.kc ^ state.kM);
    state.kM = (state.kM & state.iU);
    state.kM = (state.kL ^ state.kM);
    state.kq = (state.kM ^ state.kq);
    state.kq = (state.jc & (state.kq ^ 0xFFFFFFFF));
    state.kc = (state.iD & (state.ji ^ 0xFFFFFFFF));
    state.kc = (state.lz ^ state.kc);
    state.kc = (state.jG | state.kc);
    state.kc = (state.jK ^ state.kc);
    state.kc &= (state.jq ^ 0xFFFFFFFF);
    // jK and lz both take iO OR iD; lz then takes kx XORed in, while jK keeps the OR.
    state.jK = (state.iO | state.iD);
    state.lz = (state.iO | state.iD);
    state.lz = (state.kx ^ state.lz);
    state.lq = (state.lz ^ state.lq);
    state.lq = (state.lq & (state.jG ^ 0xFFFFFFFF));
    state.lq = (state.kM ^ state.lq);
    state.lq = (state.jc & (state.lq ^ 0xFFFFFFFF));
    state.iK = (state.lz ^ state.iK);
    state.iK = (state.iK ^ state.jG);
    state.lz = (state.iD & (state.iO ^ 0xFFFFFFFF));
    // kM is reused as iG OR iD and feeds kh before the final step.
    state.kM = (state.iG | state.iD);
    state.kh = (state.kM ^ state.kh);
    state.kh = (state.kh & (state.iU ^ 0xFFFFFFFF));
    state.kh = (state.kL ^ state.kh);
    state.kh = (state.jG & (state.kh ^ 0xFFFFFFFF));
    // kM AND NOT iD reduces to iG AND NOT iD: with iG = 1010 and iD = 0110, kM = 1110 and kL =
    // 1000. This and the other words computed in this last group remain in the CipherState when
    // the method returns.
    state.kL = (state.kM & (state.iD ^ 0xFFFFFFFF));
  }
}
