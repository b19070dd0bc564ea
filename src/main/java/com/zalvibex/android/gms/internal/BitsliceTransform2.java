/*
 * Applies one fixed, branch-free Boolean circuit to the integer fields of a shared CipherState and
 * updates them in place. The only operations are AND, OR, XOR and NOT, with NOT written as XOR
 * with -1, so bit i of every new value depends only on bit i of the values it reads. Many fields
 * are first read with the values the state holds on entry and then reused as scratch. Others have
 * a freshly built value XORed into them. The outcome therefore depends on the state left before
 * the call, and the statements must run in exactly the given order. The class keeps only a
 * reference to the state; both constructors end by storing it.
 */
package com.zalvibex.android.gms.internal;

/**
 * Holds no data of its own apart from the state reference, so two instances built on the same
 * CipherState act on the same fields; calls on one state must not overlap, because each statement
 * reads fields that other statements write.
 */
final class BitsliceTransform2 implements BlockTransform {
    /**
     * Reference to the working state; the constructor assigns the object itself, not a copy, so
     * every field update made by processBlock is visible to any other holder of the same
     * CipherState.
     */
    final CipherState state;

    /**
     * Stores the given state without checking it; a null argument is accepted here and only shows
     * up as a NullPointerException at the first field access in processBlock.
     */
    private BitsliceTransform2(CipherState cipherState) {
        this.state = cipherState;
    }

    /**
     * Runs the whole circuit once as straight-line code with no branches or loops, so the same
     * sequence of steps executes for any state; its whole effect is the set of field values it
     * leaves in state.
     */
    @Override
    public final void processBlock(byte[] input, byte[] output) {
        // jB, lq, kF, iI, le, je, jO, jT and jp are read here before this call writes them, so
        // this opening chain starts from whatever the state holds on entry.
        this.state.jB = this.state.lq ^ this.state.jB;
        this.state.kF = this.state.jB ^ this.state.kF;
        this.state.kF = this.state.iI | this.state.kF;
        this.state.le = this.state.je | this.state.le;
        this.state.le = this.state.jO ^ this.state.le;
        this.state.jT = this.state.le ^ this.state.jT;
        // jp accumulates: the freshly built jT is XORed into it rather than replacing it, and the
        // new jp then drives the next block together with r, jx and iZ.
        this.state.jp = this.state.jT ^ this.state.jp;
        // From here jT, le, jO and jB are reused as scratch; their earlier values were consumed
        // above, so moving any of these steps above the ones that read the old values would change
        // the output.
        this.state.jT = this.state.r & this.state.jp;
        this.state.le = this.state.jT ^ this.state.jx;
        this.state.jO = this.state.jp ^ this.state.r;
        this.state.jB = this.state.jO ^ this.state.jx;
        // x ^ -1 flips every bit, because -1 has all bits set, so this step is jO AND NOT iZ.
        // Example with jO = 0b1100 and iZ = 0b1010: NOT iZ ends in 0101, and the AND gives 0b0100.
        this.state.lq = this.state.jO & (this.state.iZ ^ -1);
        this.state.lq = this.state.jB ^ this.state.lq;
        this.state.jI = this.state.jx & this.state.jO;
        this.state.jI = this.state.iZ & (this.state.jI ^ -1);
        // jC = jp OR r is XORed into jJ, and kS then absorbs jJ; jC is reused right after as r AND
        // NOT jp.
        this.state.jC = this.state.jp | this.state.r;
        this.state.jJ = this.state.jC ^ this.state.jJ;
        this.state.kS = this.state.jJ ^ this.state.kS;
        this.state.kq = this.state.jp ^ this.state.kq;
        this.state.jJ = this.state.iZ & (this.state.kq ^ -1);
        this.state.jC = this.state.r & (this.state.jp ^ -1);
        this.state.lu = this.state.jC ^ this.state.lu;
        // lu AND iZ, followed by XOR with jB, acts as a per-bit selector: where iZ has a 0 the
        // result is jB, where it has a 1 the result is jB ^ lu. Example jB = 0b0110, lu = 0b0011,
        // iZ = 0b0101: lu & iZ = 0b0001 and kU = 0b0111.
        this.state.kU = this.state.lu & this.state.iZ;
        this.state.kU = this.state.jB ^ this.state.kU;
        // jC holds r AND NOT jp, so r AND NOT jC reduces to r AND jp. Example r = 0b1100, jp =
        // 0b1010: jC = 0b0100, and kj = 0b1100 & 0b1011 = 0b1000.
        this.state.kj = this.state.r & (this.state.jC ^ -1);
        this.state.kR = this.state.jx & (this.state.kj ^ -1);
        this.state.kR = this.state.jT ^ this.state.kR;
        this.state.kx = this.state.kj ^ this.state.kx;
        this.state.kr = this.state.kx ^ this.state.kr;
        // jx AND NOT jC, XORed with jC, equals jC OR jx, since bits set in jC pass through and the
        // others take jx; the OR is then gated by iZ before jB is mixed in.
        this.state.kx = this.state.jx & (this.state.jC ^ -1);
        this.state.kx = this.state.jC ^ this.state.kx;
        this.state.kx = this.state.kx & this.state.iZ;
        this.state.kx = this.state.jB ^ this.state.kx;
        // jT = jx AND jC is XORed into jJ, which still holds iZ AND NOT kq, and jT is reused at
        // once for jx AND NOT jC.
        this.state.jT = this.state.jx & this.state.jC;
        this.state.jJ = this.state.jT ^ this.state.jJ;
        this.state.jT = this.state.jx & (this.state.jC ^ -1);
        this.state.jT = this.state.jp ^ this.state.jT;
        this.state.jT = this.state.iZ & (this.state.jT ^ -1);
        this.state.jT = this.state.kR ^ this.state.jT;
        // kR = jp AND NOT r, and OR-ing r back in gives jp OR r; jC held that same value earlier
        // but no longer does at this point.
        this.state.kR = this.state.jp & (this.state.r ^ -1);
        this.state.jX = this.state.kR | this.state.r;
        this.state.jX = this.state.jx & this.state.jX;
        this.state.jX = this.state.jO ^ this.state.jX;
        this.state.jX = this.state.iZ & this.state.jX;
        this.state.jX = this.state.le ^ this.state.jX;
        // le is rebuilt as (jx AND kR) XOR jp and is read into jI, jO and kq; all three reads
        // happen before le is rebuilt again further down.
        this.state.le = this.state.jx & this.state.kR;
        this.state.le = this.state.jp ^ this.state.le;
        this.state.jI = this.state.le ^ this.state.jI;
        this.state.jO = this.state.iZ & (this.state.le ^ -1);
        this.state.jO = this.state.jB ^ this.state.jO;
        this.state.jB = this.state.jx & this.state.kR;
        // jB is parked as jx AND kR AND iZ and only completed later, when lu is XORed into it; lu
        // is being reused meanwhile, so that XOR must come after lu is rebuilt from kj.
        this.state.jB = this.state.jB & this.state.iZ;
        this.state.lC = this.state.kR ^ this.state.lC;
        // lC has just absorbed kR; kd takes lC AND NOT iZ before lC is widened to iZ OR lC, so
        // both steps see the same lC.
        this.state.kd = this.state.lC & (this.state.iZ ^ -1);
        this.state.kd = this.state.kq ^ this.state.kd;
        this.state.lC = this.state.iZ | this.state.lC;
        this.state.lC = this.state.lu ^ this.state.lC;
        this.state.kq = this.state.jx & this.state.kR;
        this.state.kq = this.state.jC ^ this.state.kq;
        this.state.kq = this.state.iZ | this.state.kq;
        this.state.kq = this.state.le ^ this.state.kq;
        // kR XOR (jx AND NOT kR) equals kR OR jx; iZ then decides per bit whether that OR or zero
        // is XORed into jp.
        this.state.le = this.state.jx & (this.state.kR ^ -1);
        this.state.le = this.state.kR ^ this.state.le;
        this.state.le = this.state.iZ & this.state.le;
        this.state.le = this.state.jp ^ this.state.le;
        this.state.kR = this.state.jx & this.state.kR;
        this.state.kR = this.state.r ^ this.state.kR;
        this.state.kR = this.state.iZ | this.state.kR;
        this.state.kR = this.state.lu ^ this.state.kR;
        this.state.lu = this.state.jx & this.state.jp;
        this.state.lu = this.state.kj ^ this.state.lu;
        this.state.jB = this.state.lu ^ this.state.jB;
        // lu now holds K AND je, using K's entering value; it feeds the lD chain here and the jK
        // chain further down, and it is not written between those reads.
        this.state.lu = this.state.K & this.state.je;
        this.state.lD = this.state.lu ^ this.state.lD;
        this.state.lD = this.state.jA & this.state.lD;
        this.state.lD = this.state.kk ^ this.state.lD;
        this.state.kY = this.state.lD ^ this.state.kY;
        this.state.lD = this.state.lu & (this.state.iW ^ -1);
        this.state.lD = this.state.ky ^ this.state.lD;
        this.state.lD = this.state.jA & (this.state.lD ^ -1);
        this.state.lD = this.state.kD ^ this.state.lD;
        this.state.lD = this.state.iE | this.state.lD;
        this.state.lD = this.state.lp ^ this.state.lD;
        // lz and then jh absorb the finished lD by XOR; jh is the mask for the long stretch that
        // follows, so it must be complete before any of those steps run.
        this.state.lz = this.state.lD ^ this.state.lz;
        this.state.jh = this.state.lz ^ this.state.jh;
        // Pattern used through this stretch: a field is combined with jh (AND NOT jh, AND jh or OR
        // jh) and then XORed with a partner, so bits where jh is set and bits where it is clear
        // get different formulas.
        this.state.kr = this.state.jh & (this.state.kr ^ -1);
        this.state.kr = this.state.kq ^ this.state.kr;
        this.state.kr = this.state.kr & this.state.jF;
        // jJ AND NOT jh, XORed with jI, gives jI wherever jh has a 1 and jI XOR jJ wherever jh has
        // a 0.
        this.state.jJ = this.state.jh & (this.state.jJ ^ -1);
        this.state.jJ = this.state.jI ^ this.state.jJ;
        this.state.jI = this.state.iD | this.state.jh;
        this.state.jI = this.state.kJ ^ this.state.jI;
        this.state.jI = this.state.iL | this.state.jI;
        // kq starts from jh AND jD; iD is overwritten right after, so the iD read by the OR step
        // above and by this chain is still the entering value.
        this.state.kq = this.state.jh & this.state.jD;
        this.state.kq = this.state.iD ^ this.state.kq;
        this.state.kq = this.state.iL | this.state.kq;
        this.state.iD = this.state.lk & (this.state.jh ^ -1);
        this.state.iD = this.state.jU ^ this.state.iD;
        this.state.kq = this.state.iD ^ this.state.kq;
        this.state.kq = this.state.kq & (this.state.x ^ -1);
        // kt is read before this call writes it, so it carries whatever the state holds on entry,
        // such as the value written near the end of an earlier call; kl, kH, jK, kK, kX, jV, jz
        // and kB below are read the same way.
        this.state.kt = this.state.kt | this.state.jh;
        this.state.kt = this.state.jr ^ this.state.kt;
        this.state.kt = this.state.iL | this.state.kt;
        this.state.jT = this.state.jh & this.state.jT;
        this.state.jT = this.state.lC ^ this.state.jT;
        this.state.kl = this.state.kl & (this.state.jh ^ -1);
        this.state.kl = this.state.jU ^ this.state.kl;
        this.state.jR = this.state.kl ^ this.state.jR;
        this.state.kH = this.state.kH & (this.state.jh ^ -1);
        this.state.kH = this.state.iZ ^ this.state.kH;
        this.state.kH = this.state.kH & (this.state.iL ^ -1);
        this.state.jK = this.state.jK & (this.state.jh ^ -1);
        this.state.jK = this.state.iL | this.state.jK;
        this.state.kS = this.state.jh & (this.state.kS ^ -1);
        this.state.kS = this.state.jB ^ this.state.kS;
        this.state.kS = this.state.jF & (this.state.kS ^ -1);
        this.state.kS = this.state.jJ ^ this.state.kS;
        // jE absorbs kS; jE and iY, which is updated a few steps below, are then paired in many of
        // the following mixes, so both must be final before those steps.
        this.state.jE = this.state.kS ^ this.state.jE;
        this.state.jY = this.state.jY ^ this.state.jh;
        this.state.lj = this.state.jY ^ this.state.lj;
        this.state.le = this.state.jh & (this.state.le ^ -1);
        this.state.le = this.state.jO ^ this.state.le;
        this.state.kr = this.state.le ^ this.state.kr;
        // iG receives kr by XOR, where kr mixes the jh-masked kr with kq and le, with jF as a
        // gate.
        this.state.iG = this.state.kr ^ this.state.iG;
        this.state.kK = this.state.kK & (this.state.jh ^ -1);
        this.state.kK = this.state.kJ ^ this.state.kK;
        this.state.jI = this.state.kK ^ this.state.jI;
        this.state.jI = this.state.jI & (this.state.x ^ -1);
        this.state.jI = this.state.lj ^ this.state.jI;
        // kn absorbs jI, and jI is immediately reused as kZ OR kn.
        this.state.kn = this.state.jI ^ this.state.kn;
        this.state.jI = this.state.kZ | this.state.kn;
        // kU AND jh, XORed with kx, gives kU XOR kx where jh is 1 and plain kx where jh is 0; jF
        // AND NOT that result is then taken before kR is added.
        this.state.kU = this.state.jh & this.state.kU;
        this.state.kU = this.state.kx ^ this.state.kU;
        this.state.kU = this.state.jF & (this.state.kU ^ -1);
        this.state.jL = this.state.jh & this.state.jL;
        this.state.jL = this.state.iL | this.state.jL;
        this.state.kd = this.state.jh & (this.state.kd ^ -1);
        this.state.kd = this.state.jX ^ this.state.kd;
        this.state.kd = this.state.jF & this.state.kd;
        this.state.kd = this.state.jT ^ this.state.kd;
        this.state.kM = this.state.kd ^ this.state.kM;
        this.state.kR = this.state.jh & (this.state.kR ^ -1);
        this.state.kR = this.state.lq ^ this.state.kR;
        this.state.kU = this.state.kR ^ this.state.kU;
        // The last step XORs iI into kU without any mask, so every set bit of iI flips the
        // matching bit of kU.
        this.state.kU = this.state.kU ^ this.state.iI;
        this.state.kX = this.state.kX & (this.state.jh ^ -1);
        this.state.kX = this.state.iZ ^ this.state.kX;
        this.state.kH = this.state.kX ^ this.state.kH;
        this.state.kH = this.state.x | this.state.kH;
        this.state.kH = this.state.jR ^ this.state.kH;
        this.state.iY = this.state.kH ^ this.state.iY;
        // kH starts as jE OR iY and is finished later by XORing jg AND iY into it, once jg has
        // been updated.
        this.state.kH = this.state.jE | this.state.iY;
        // iY XOR (jE OR iY) reduces to jE AND NOT iY. Example iY = 0b1100, jE = 0b1010: the OR is
        // 0b1110, and XOR with iY leaves 0b0010.
        this.state.jR = this.state.jE | this.state.iY;
        this.state.jR = this.state.iY ^ this.state.jR;
        // kX, kR and lq all receive iY AND NOT jE; each copy is later combined with a different
        // term (le, lu and y respectively), so they diverge.
        this.state.kX = this.state.iY & (this.state.jE ^ -1);
        this.state.kR = this.state.iY & (this.state.jE ^ -1);
        this.state.lq = this.state.iY & (this.state.jE ^ -1);
        this.state.jV = this.state.jV | this.state.jh;
        this.state.jV = this.state.lk ^ this.state.jV;
        this.state.kt = this.state.jV ^ this.state.kt;
        this.state.jz = this.state.jz | this.state.jh;
        this.state.jL = this.state.jz ^ this.state.jL;
        this.state.jL = this.state.x | this.state.jL;
        this.state.jL = this.state.kt ^ this.state.jL;
        // jy absorbs jL, and the next step keeps jy AND NOT ji in jL.
        this.state.jy = this.state.jL ^ this.state.jy;
        this.state.jL = this.state.jy & (this.state.ji ^ -1);
        this.state.kB = this.state.kB | this.state.jh;
        this.state.kB = this.state.jr ^ this.state.kB;
        this.state.jK = this.state.kB ^ this.state.jK;
        this.state.kq = this.state.jK ^ this.state.kq;
        // ju absorbs kq, and kq is immediately reused as kM AND NOT ju, so kM must already hold
        // its value from above.
        this.state.ju = this.state.kq ^ this.state.ju;
        this.state.kq = this.state.kM & (this.state.ju ^ -1);
        // lu AND NOT iW is taken twice: first into jK, then over lu itself before ko is XORed in;
        // jK must take its copy before lu is overwritten.
        this.state.jK = this.state.lu & (this.state.iW ^ -1);
        this.state.jK = this.state.jA & this.state.jK;
        this.state.lu = this.state.lu & (this.state.iW ^ -1);
        this.state.lu = this.state.ko ^ this.state.lu;
        this.state.jK = this.state.lu ^ this.state.jK;
        this.state.jK = this.state.iE | this.state.jK;
        this.state.jK = this.state.lB ^ this.state.jK;
        this.state.kF = this.state.jK ^ this.state.kF;
        // iT absorbs kF; iT then drives the long stretch that follows together with t, lo, la, jb
        // and jj.
        this.state.iT = this.state.kF ^ this.state.iT;
        this.state.kF = this.state.la | this.state.iT;
        // jK = t OR iT is the base of several masks (lB, lu, ko, kB and jr) and is read once more
        // further down before kg OR kn replaces it.
        this.state.jK = this.state.t | this.state.iT;
        this.state.lB = this.state.jK & (this.state.lo ^ -1);
        this.state.lu = this.state.la | this.state.jK;
        this.state.ko = this.state.jK & (this.state.lo ^ -1);
        this.state.kB = this.state.jK & (this.state.t ^ -1);
        this.state.jr = this.state.lo | this.state.jK;
        this.state.kt = this.state.iT ^ this.state.t;
        // lo OR kt is XORed with iT here; the same OR is rebuilt a few steps later and XORed with
        // kt instead, which gives lo AND NOT kt. Example lo = 0b1010, kt = 0b0110: the OR is
        // 0b1110, and XOR kt leaves 0b1000.
        this.state.jz = this.state.lo | this.state.kt;
        this.state.jz = this.state.iT ^ this.state.jz;
        this.state.jV = this.state.kt & (this.state.la ^ -1);
        this.state.kE = this.state.kt ^ this.state.kE;
        this.state.kE = this.state.kE & (this.state.la ^ -1);
        this.state.kE = this.state.jz ^ this.state.kE;
        this.state.jz = this.state.lo | this.state.kt;
        this.state.jz = this.state.kt ^ this.state.jz;
        this.state.lu = this.state.jz ^ this.state.lu;
        this.state.lu = this.state.jb | this.state.lu;
        this.state.lu = this.state.kE ^ this.state.lu;
        this.state.lu = this.state.lu & (this.state.jj ^ -1);
        this.state.kE = this.state.kt ^ this.state.lo;
        this.state.jz = this.state.iN & this.state.iT;
        // lk = iT XOR jb and kd = lk XOR iN, so kd is the three-way XOR of iT, jb and iN.
        this.state.lk = this.state.iT ^ this.state.jb;
        this.state.kd = this.state.lk ^ this.state.iN;
        this.state.jT = this.state.jb | this.state.iT;
        this.state.jX = this.state.iN & (this.state.jT ^ -1);
        this.state.lt = this.state.jX ^ this.state.lt;
        this.state.lt = this.state.z & (this.state.lt ^ -1);
        this.state.jT = this.state.iN & (this.state.jT ^ -1);
        this.state.jX = this.state.iT & (this.state.t ^ -1);
        this.state.kx = this.state.jX & (this.state.lo ^ -1);
        this.state.kx = this.state.kB ^ this.state.kx;
        this.state.kx = this.state.la | this.state.kx;
        this.state.ko = this.state.jX ^ this.state.ko;
        this.state.ko = this.state.ko & (this.state.la ^ -1);
        this.state.lj = this.state.jX & (this.state.lo ^ -1);
        this.state.lj = this.state.iT ^ this.state.lj;
        this.state.kx = this.state.lj ^ this.state.kx;
        this.state.jX = this.state.jX & (this.state.lo ^ -1);
        this.state.jX = this.state.kt ^ this.state.jX;
        this.state.ks = this.state.jX ^ this.state.ks;
        this.state.ks = this.state.ks & (this.state.jb ^ -1);
        this.state.ks = this.state.kx ^ this.state.ks;
        this.state.ks = this.state.ks | this.state.jj;
        // kx = iT AND t, and jX = t AND NOT kx reduces to t AND NOT iT; jV is later built as t AND
        // NOT iT directly, and neither iT nor t changes in between.
        this.state.kx = this.state.iT & this.state.t;
        this.state.jX = this.state.t & (this.state.kx ^ -1);
        this.state.kt = this.state.lo | this.state.jX;
        this.state.kt = this.state.kB ^ this.state.kt;
        this.state.kt = this.state.kt & (this.state.la ^ -1);
        this.state.kB = this.state.lo | this.state.jX;
        this.state.kF = this.state.kB ^ this.state.kF;
        this.state.kF = this.state.kF & (this.state.jb ^ -1);
        this.state.kB = this.state.la | this.state.kB;
        this.state.kB = this.state.kE ^ this.state.kB;
        this.state.jr = this.state.jX ^ this.state.jr;
        this.state.jV = this.state.jr ^ this.state.jV;
        this.state.jV = this.state.jV & (this.state.jb ^ -1);
        this.state.jr = this.state.jr & (this.state.la ^ -1);
        this.state.jr = this.state.iT ^ this.state.jr;
        this.state.jV = this.state.jr ^ this.state.jV;
        this.state.jV = this.state.jj | this.state.jV;
        this.state.jr = this.state.kx & (this.state.lo ^ -1);
        this.state.jr = this.state.kx ^ this.state.jr;
        this.state.jr = this.state.jr & (this.state.la ^ -1);
        this.state.lB = this.state.kx ^ this.state.lB;
        this.state.lB = this.state.lB ^ this.state.la;
        this.state.jX = this.state.lo | this.state.kx;
        this.state.jX = this.state.jK ^ this.state.jX;
        this.state.ko = this.state.jX ^ this.state.ko;
        this.state.kx = this.state.kx & (this.state.lo ^ -1);
        this.state.kx = this.state.iT ^ this.state.kx;
        this.state.jr = this.state.kx ^ this.state.jr;
        this.state.jr = this.state.jr & (this.state.jb ^ -1);
        this.state.jr = this.state.lB ^ this.state.jr;
        this.state.jV = this.state.jr ^ this.state.jV;
        // K absorbs jV, giving the K that the later mixes with jS and jA read; the K AND je step
        // earlier used K's entering value.
        this.state.K = this.state.jV ^ this.state.K;
        this.state.jV = this.state.t & (this.state.iT ^ -1);
        this.state.kv = this.state.jV ^ this.state.kv;
        this.state.kQ = this.state.kv ^ this.state.kQ;
        this.state.kQ = this.state.jb | this.state.kQ;
        this.state.kQ = this.state.ko ^ this.state.kQ;
        this.state.ks = this.state.kQ ^ this.state.ks;
        // kg absorbs ks; the next steps build several functions of kg and kn.
        this.state.kg = this.state.ks ^ this.state.kg;
        // kg OR kn is written into ks, ko, kx, jX and jK, and each copy is later combined with
        // something different. For jK the XOR with kn leaves kg AND NOT kn: with kg = 0b1100 and
        // kn = 0b1010 the OR is 0b1110, and XOR kn gives 0b0100.
        this.state.ks = this.state.kg | this.state.kn;
        this.state.kQ = this.state.kn & (this.state.kg ^ -1);
        this.state.ko = this.state.kg | this.state.kn;
        this.state.jr = this.state.kZ & this.state.ko;
        this.state.jr = this.state.kQ ^ this.state.jr;
        this.state.jr = this.state.iG | this.state.jr;
        this.state.ko = this.state.ko & (this.state.iG ^ -1);
        this.state.lB = this.state.kn & (this.state.kg ^ -1);
        this.state.kx = this.state.kg | this.state.kn;
        this.state.jX = this.state.kg | this.state.kn;
        this.state.jK = this.state.kg | this.state.kn;
        this.state.jK = this.state.kn ^ this.state.jK;
        this.state.kt = this.state.kv ^ this.state.kt;
        this.state.kt = this.state.kt ^ this.state.jb;
        this.state.lu = this.state.kt ^ this.state.lu;
        // jg absorbs lu; jg, iY and jE are the inputs to the stretch of two- and three-input mixes
        // that follows.
        this.state.jg = this.state.lu ^ this.state.jg;
        this.state.lu = this.state.jg ^ this.state.iY;
        this.state.kR = this.state.lu ^ this.state.kR;
        this.state.kt = this.state.lu & (this.state.jE ^ -1);
        this.state.kt = this.state.jg ^ this.state.kt;
        this.state.kv = this.state.lu ^ this.state.jE;
        this.state.kE = this.state.jg & this.state.iY;
        this.state.kH = this.state.kE ^ this.state.kH;
        // kE = iY AND NOT jg, and then lj = iY AND NOT kE, which equals iY AND jg. Example iY =
        // 0b1100, jg = 0b1010: kE = 0b0100, and lj = 0b1000.
        this.state.kE = this.state.iY & (this.state.jg ^ -1);
        this.state.lj = this.state.iY & (this.state.kE ^ -1);
        this.state.kK = this.state.kE & (this.state.jE ^ -1);
        this.state.kK = this.state.iY ^ this.state.kK;
        this.state.kJ = this.state.kE ^ this.state.jE;
        this.state.kr = this.state.kE & (this.state.jE ^ -1);
        this.state.kr = this.state.jg ^ this.state.kr;
        this.state.le = this.state.jg & (this.state.iY ^ -1);
        this.state.kX = this.state.le ^ this.state.kX;
        this.state.jO = this.state.jE | this.state.le;
        this.state.jO = this.state.le ^ this.state.jO;
        this.state.jY = this.state.jE | this.state.le;
        this.state.kS = this.state.le & (this.state.jE ^ -1);
        // le is widened to iY OR le, and two masks with NOT jE follow; jJ takes its copy first
        // because the next step overwrites le.
        this.state.le = this.state.iY | this.state.le;
        this.state.jJ = this.state.le & (this.state.jE ^ -1);
        this.state.le = this.state.le & (this.state.jE ^ -1);
        this.state.le = this.state.lj ^ this.state.le;
        this.state.jB = this.state.iY | this.state.jg;
        this.state.jJ = this.state.jB ^ this.state.jJ;
        this.state.kl = this.state.jE | this.state.jB;
        this.state.kl = this.state.lu ^ this.state.kl;
        this.state.jV = this.state.jV & (this.state.la ^ -1);
        this.state.kF = this.state.jV ^ this.state.kF;
        this.state.kF = this.state.jj | this.state.kF;
        this.state.jV = this.state.jb | this.state.jV;
        this.state.jV = this.state.kB ^ this.state.jV;
        this.state.kF = this.state.jV ^ this.state.kF;
        // iM absorbs kF, and kF is reused at once for iT AND jb.
        this.state.iM = this.state.kF ^ this.state.iM;
        this.state.kF = this.state.iT & this.state.jb;
        this.state.jz = this.state.kF ^ this.state.jz;
        this.state.kF = this.state.iN & this.state.kF;
        this.state.jV = this.state.jb & (this.state.iT ^ -1);
        this.state.kB = this.state.jV | this.state.r;
        this.state.kB = this.state.jz ^ this.state.kB;
        this.state.kB = this.state.z & (this.state.kB ^ -1);
        // jV holds jb AND NOT iT, so jb AND NOT jV reduces to jb AND iT.
        this.state.jz = this.state.jb & (this.state.jV ^ -1);
        this.state.jU = this.state.jz & (this.state.r ^ -1);
        this.state.lC = this.state.iN & (this.state.jz ^ -1);
        this.state.lC = this.state.iT ^ this.state.lC;
        this.state.jz = this.state.r | this.state.jz;
        this.state.jz = this.state.iT ^ this.state.jz;
        this.state.jz = this.state.z & (this.state.jz ^ -1);
        this.state.iD = this.state.iN & this.state.jV;
        this.state.ku = this.state.jV ^ this.state.ku;
        this.state.ku = this.state.ku | this.state.r;
        this.state.ku = this.state.lC ^ this.state.ku;
        this.state.lC = this.state.iN & this.state.jV;
        this.state.kF = this.state.jV ^ this.state.kF;
        this.state.lz = this.state.iT & (this.state.jb ^ -1);
        this.state.lD = this.state.iN & this.state.lz;
        this.state.lD = this.state.jV ^ this.state.lD;
        this.state.jV = this.state.lD | this.state.r;
        this.state.jV = this.state.jM ^ this.state.jV;
        this.state.lD = this.state.lD | this.state.r;
        this.state.lD = this.state.kF ^ this.state.lD;
        this.state.kB = this.state.lD ^ this.state.kB;
        this.state.kB = this.state.kB & (this.state.jF ^ -1);
        this.state.lC = this.state.lz ^ this.state.lC;
        this.state.jT = this.state.lz ^ this.state.jT;
        this.state.lD = this.state.r | this.state.jT;
        this.state.lD = this.state.kd ^ this.state.lD;
        this.state.jz = this.state.lD ^ this.state.jz;
        this.state.jU = this.state.jT ^ this.state.jU;
        this.state.jU = this.state.z & (this.state.jU ^ -1);
        this.state.jU = this.state.ku ^ this.state.jU;
        this.state.jT = this.state.z & this.state.jT;
        this.state.jT = this.state.jQ ^ this.state.jT;
        this.state.jT = this.state.jF | this.state.jT;
        this.state.jT = this.state.jU ^ this.state.jT;
        // jk absorbs jT, after which jT is rebuilt from lz, lC, z, jV, jF and jz for the ja
        // update.
        this.state.jk = this.state.jT ^ this.state.jk;
        this.state.lz = this.state.jb | this.state.lz;
        this.state.jT = this.state.lz & (this.state.r ^ -1);
        this.state.jT = this.state.lC ^ this.state.jT;
        this.state.jT = this.state.z & (this.state.jT ^ -1);
        this.state.jT = this.state.jV ^ this.state.jT;
        this.state.jT = this.state.jF & (this.state.jT ^ -1);
        this.state.jT = this.state.jz ^ this.state.jT;
        // ja absorbs jT. The block that follows builds many functions of ja, jy, ji and jE, each
        // stored in its own field; some start out equal, and each is later combined differently.
        this.state.ja = this.state.jT ^ this.state.ja;
        this.state.jT = this.state.jy & this.state.ja;
        // jV = ja XOR ji, so jT becomes ja XOR ji XOR (jy AND ja). Example ja = 0b1100, ji =
        // 0b1010, jy = 0b0110: jV = 0b0110, jy AND ja = 0b0100, and jT = 0b0010.
        this.state.jV = this.state.ja ^ this.state.ji;
        this.state.jT = this.state.jV ^ this.state.jT;
        this.state.lC = this.state.jy & (this.state.jV ^ -1);
        this.state.lC = this.state.ja ^ this.state.lC;
        this.state.jU = this.state.jy & (this.state.ja ^ -1);
        this.state.jQ = this.state.jy & (this.state.ja ^ -1);
        this.state.ku = this.state.ja & (this.state.jE ^ -1);
        this.state.lD = this.state.ja & (this.state.ku ^ -1);
        this.state.kF = this.state.jE & this.state.ja;
        // jM = ja AND NOT ji, and jy AND jM is written into both lp and kD; lp later absorbs kj,
        // while kD absorbs ka.
        this.state.jM = this.state.ja & (this.state.ji ^ -1);
        this.state.lp = this.state.jy & this.state.jM;
        this.state.kD = this.state.jy & this.state.jM;
        this.state.ky = this.state.jM | this.state.ji;
        this.state.kk = this.state.jy & this.state.ky;
        this.state.kk = this.state.jM ^ this.state.kk;
        this.state.ky = this.state.jy & this.state.ky;
        this.state.kj = this.state.ji & this.state.ja;
        this.state.lp = this.state.kj ^ this.state.lp;
        this.state.jC = this.state.jy & this.state.kj;
        this.state.jQ = this.state.kj ^ this.state.jQ;
        this.state.kj = this.state.jy & (this.state.ja ^ -1);
        this.state.kj = this.state.jV ^ this.state.kj;
        // iX = ja OR (jE AND NOT ja), which equals ja OR jE.
        this.state.jP = this.state.jE & (this.state.ja ^ -1);
        this.state.iX = this.state.ja | this.state.jP;
        // ll = ji AND NOT ja, so kh = ji AND NOT ll reduces to ji AND ja. Example ji = 0b1010, ja
        // = 0b1100: ll = 0b0010, and kh = 0b1000.
        this.state.ll = this.state.ji & (this.state.ja ^ -1);
        this.state.jZ = this.state.jy & this.state.ll;
        this.state.jZ = this.state.jV ^ this.state.jZ;
        this.state.kI = this.state.jy & this.state.ll;
        this.state.kh = this.state.ji & (this.state.ll ^ -1);
        this.state.jL = this.state.kh ^ this.state.jL;
        this.state.ln = this.state.jy & (this.state.kh ^ -1);
        this.state.ln = this.state.ji ^ this.state.ln;
        this.state.jC = this.state.kh ^ this.state.jC;
        this.state.ll = this.state.jy & this.state.ll;
        this.state.ll = this.state.ji ^ this.state.ll;
        this.state.kA = this.state.jE ^ this.state.ja;
        this.state.lv = this.state.jy & (this.state.ja ^ -1);
        this.state.lv = this.state.ja ^ this.state.lv;
        this.state.ka = this.state.ja | this.state.ji;
        this.state.jU = this.state.ka ^ this.state.jU;
        this.state.lE = this.state.jy & (this.state.ka ^ -1);
        this.state.lE = this.state.jV ^ this.state.lE;
        this.state.kI = this.state.ka ^ this.state.kI;
        this.state.kD = this.state.ka ^ this.state.kD;
        this.state.ka = this.state.jy & (this.state.ja ^ -1);
        this.state.ka = this.state.ji ^ this.state.ka;
        this.state.jV = this.state.iN & this.state.lz;
        this.state.jV = this.state.r & this.state.jV;
        this.state.jV = this.state.kd ^ this.state.jV;
        this.state.ld = this.state.jV ^ this.state.ld;
        this.state.kB = this.state.ld ^ this.state.kB;
        // kb absorbs kB, which is ld XOR the jF-gated kB from above; kb is read later together
        // with iQ and w.
        this.state.kb = this.state.kB ^ this.state.kb;
        this.state.lz = this.state.iN & this.state.lz;
        this.state.lz = this.state.lk ^ this.state.lz;
        this.state.lz = this.state.lz | this.state.r;
        this.state.lz = this.state.iD ^ this.state.lz;
        this.state.lt = this.state.lz ^ this.state.lt;
        this.state.lt = this.state.jF | this.state.lt;
        this.state.lt = this.state.jz ^ this.state.lt;
        // lt has iW XORed in, using iW's entering value; iW is recomputed from je only further
        // down.
        this.state.lt = this.state.lt ^ this.state.iW;
        this.state.kc = this.state.kc & (this.state.je ^ -1);
        this.state.kc = this.state.lb ^ this.state.kc;
        this.state.kc = this.state.jm & (this.state.kc ^ -1);
        this.state.kc = this.state.jS ^ this.state.kc;
        // iP absorbs kc; iP and iF then drive the next mixes, with jf, iJ, kN and kP as gates.
        this.state.iP = this.state.kc ^ this.state.iP;
        this.state.kc = this.state.iP & this.state.iF;
        // kc = iP AND iF, so iF AND NOT kc reduces to iF AND NOT iP. Example iF = 0b1010, iP =
        // 0b1100: kc = 0b1000, and jS = 0b0010.
        this.state.jS = this.state.iF & (this.state.kc ^ -1);
        this.state.jm = this.state.jf & this.state.kc;
        // kc XOR (jf AND kc) equals kc AND NOT jf; the next pair, kc XOR (jf AND NOT kc), equals
        // kc OR jf.
        this.state.jm = this.state.kc ^ this.state.jm;
        this.state.lb = this.state.jf & (this.state.kc ^ -1);
        this.state.lb = this.state.kc ^ this.state.lb;
        this.state.lb = this.state.iJ & this.state.lb;
        this.state.jz = this.state.jf & (this.state.kc ^ -1);
        this.state.jz = this.state.jS ^ this.state.jz;
        this.state.jz = this.state.iJ & (this.state.jz ^ -1);
        this.state.jS = this.state.jf & (this.state.kc ^ -1);
        this.state.lz = this.state.jf & this.state.kc;
        // kc is overwritten last, after jS, lz and the earlier masks have read the old kc.
        this.state.kc = this.state.jf & (this.state.kc ^ -1);
        this.state.iD = this.state.iP ^ this.state.iF;
        this.state.lk = this.state.iJ & (this.state.iD ^ -1);
        this.state.lk = this.state.jm ^ this.state.lk;
        this.state.lk = this.state.kN | this.state.lk;
        this.state.lz = this.state.iD ^ this.state.lz;
        this.state.lb = this.state.lz ^ this.state.lb;
        this.state.lz = this.state.iJ & (this.state.iD ^ -1);
        this.state.jm = this.state.jf & this.state.iD;
        this.state.jm = this.state.iF ^ this.state.jm;
        this.state.jz = this.state.jm ^ this.state.jz;
        this.state.jm = this.state.jf & this.state.iD;
        this.state.jm = this.state.iP ^ this.state.jm;
        this.state.kB = this.state.iJ & (this.state.jm ^ -1);
        this.state.kB = this.state.iP ^ this.state.kB;
        this.state.kB = this.state.kB & (this.state.kN ^ -1);
        this.state.ld = this.state.iJ & (this.state.jm ^ -1);
        this.state.ld = this.state.jS ^ this.state.ld;
        this.state.ld = this.state.kN | this.state.ld;
        this.state.ld = this.state.lb ^ this.state.ld;
        this.state.lb = this.state.iP | this.state.iF;
        this.state.jS = this.state.jf & this.state.lb;
        this.state.jS = this.state.iF ^ this.state.jS;
        this.state.jS = this.state.iJ | this.state.jS;
        this.state.jS = this.state.jm ^ this.state.jS;
        this.state.lk = this.state.jS ^ this.state.lk;
        // jS takes kP AND lk before lk is widened to lk OR kP, so both read the same lk.
        this.state.jS = this.state.kP & this.state.lk;
        this.state.lk = this.state.lk | this.state.kP;
        this.state.jm = this.state.jf & (this.state.lb ^ -1);
        this.state.jm = this.state.iD ^ this.state.jm;
        this.state.lz = this.state.jm ^ this.state.lz;
        this.state.lz = this.state.lz & (this.state.kN ^ -1);
        this.state.lz = this.state.jz ^ this.state.lz;
        this.state.jz = this.state.lz & (this.state.kP ^ -1);
        this.state.jz = this.state.ld ^ this.state.jz;
        // jG absorbs jz; the steps that follow combine each bit of jG and kg with the ja, jy and
        // ji functions built above.
        this.state.jG = this.state.jz ^ this.state.jG;
        this.state.jz = this.state.jG & (this.state.kj ^ -1);
        this.state.jz = this.state.lC ^ this.state.jz;
        this.state.jz = this.state.kg | this.state.jz;
        this.state.kh = this.state.jG & (this.state.kh ^ -1);
        this.state.kh = this.state.ky ^ this.state.kh;
        this.state.kk = this.state.kk | this.state.jG;
        this.state.kk = this.state.ln ^ this.state.kk;
        this.state.ky = this.state.jG & this.state.kD;
        this.state.ky = this.state.jL ^ this.state.ky;
        this.state.ka = this.state.jG & this.state.ka;
        this.state.ka = this.state.lE ^ this.state.ka;
        this.state.ka = this.state.kg | this.state.ka;
        // lC = ji AND NOT jG, XORed with lp, is just lp wherever jG has a 1.
        this.state.lC = this.state.ji & (this.state.jG ^ -1);
        this.state.lC = this.state.lp ^ this.state.lC;
        this.state.jm = this.state.jG & (this.state.kD ^ -1);
        this.state.jm = this.state.kj ^ this.state.jm;
        this.state.jm = this.state.jm & (this.state.kg ^ -1);
        this.state.jm = this.state.ky ^ this.state.jm;
        this.state.ky = this.state.jG & this.state.lp;
        this.state.ky = this.state.lp ^ this.state.ky;
        this.state.ky = this.state.kg | this.state.ky;
        this.state.ky = this.state.kh ^ this.state.ky;
        this.state.kI = this.state.jG & (this.state.kI ^ -1);
        this.state.kI = this.state.ja ^ this.state.kI;
        this.state.kI = this.state.kI & (this.state.kg ^ -1);
        this.state.kI = this.state.kk ^ this.state.kI;
        this.state.jQ = this.state.jG & this.state.jQ;
        this.state.jQ = this.state.ln ^ this.state.jQ;
        this.state.jQ = this.state.jQ & (this.state.kg ^ -1);
        this.state.ln = this.state.jU | this.state.jG;
        this.state.ln = this.state.kD ^ this.state.ln;
        this.state.ln = this.state.ln & (this.state.kg ^ -1);
        this.state.ln = this.state.lC ^ this.state.ln;
        this.state.jU = this.state.jG & (this.state.jU ^ -1);
        this.state.jU = this.state.lv ^ this.state.jU;
        this.state.jQ = this.state.jU ^ this.state.jQ;
        this.state.jT = this.state.jG & (this.state.jT ^ -1);
        this.state.jT = this.state.jM ^ this.state.jT;
        this.state.jz = this.state.jT ^ this.state.jz;
        this.state.lv = this.state.jG & this.state.lv;
        this.state.lv = this.state.lE ^ this.state.lv;
        this.state.ka = this.state.lv ^ this.state.ka;
        this.state.ll = this.state.ll & (this.state.jG ^ -1);
        this.state.ll = this.state.jL ^ this.state.ll;
        this.state.ll = this.state.kg | this.state.ll;
        this.state.jC = this.state.jG & (this.state.jC ^ -1);
        this.state.jC = this.state.jZ ^ this.state.jC;
        this.state.ll = this.state.jC ^ this.state.ll;
        this.state.lz = this.state.kP & (this.state.lz ^ -1);
        this.state.lz = this.state.ld ^ this.state.lz;
        // jw absorbs lz; ki and js are updated next from kc, kB and lk.
        this.state.jw = this.state.lz ^ this.state.jw;
        this.state.kc = this.state.lb ^ this.state.kc;
        this.state.ki = this.state.kc ^ this.state.ki;
        this.state.kB = this.state.ki ^ this.state.kB;
        this.state.lk = this.state.kB ^ this.state.lk;
        this.state.js = this.state.lk ^ this.state.js;
        this.state.jS = this.state.kB ^ this.state.jS;
        // jS is rebuilt from kB and XORed with je's entering value; je itself is replaced only
        // later, after iW has also read it.
        this.state.jS = this.state.jS ^ this.state.je;
        this.state.kB = this.state.K & this.state.jS;
        // jS XOR (K AND jS) leaves jS AND NOT K.
        this.state.kB = this.state.jS ^ this.state.kB;
        this.state.lk = this.state.K & this.state.jS;
        this.state.ki = this.state.K & (this.state.jS ^ -1);
        // iW OR je, XORed with je, reduces to iW AND NOT je. Example iW = 0b0110, je = 0b0011: the
        // OR is 0b0111, and the XOR leaves 0b0100.
        this.state.iW = this.state.iW | this.state.je;
        this.state.iW = this.state.je ^ this.state.iW;
        this.state.kV = this.state.iW ^ this.state.kV;
        this.state.kV = this.state.kV & (this.state.iE ^ -1);
        this.state.kV = this.state.ly ^ this.state.kV;
        this.state.kV = this.state.kV & (this.state.iI ^ -1);
        this.state.kV = this.state.kY ^ this.state.kV;
        // jl absorbs kV; jl then masks several fields (AND jl, AND NOT jl or OR jl) before they
        // are mixed with kP.
        this.state.jl = this.state.kV ^ this.state.jl;
        this.state.iO = this.state.iO & (this.state.jl ^ -1);
        this.state.iO = this.state.kP & (this.state.iO ^ -1);
        // kV, iO, lc, jH, km and lg are each mixed with jl and gated by kP; kV and lc are further
        // masked with NOT jd before the jA and y updates.
        this.state.kV = this.state.jl & this.state.kO;
        this.state.kV = this.state.jW ^ this.state.kV;
        this.state.iO = this.state.kV ^ this.state.iO;
        this.state.lc = this.state.jl & this.state.lc;
        this.state.lc = this.state.kC ^ this.state.lc;
        this.state.lc = this.state.kP & this.state.lc;
        this.state.kV = this.state.jl & (this.state.iU ^ -1);
        this.state.kV = this.state.jH ^ this.state.kV;
        this.state.kV = this.state.kP & (this.state.kV ^ -1);
        this.state.jH = this.state.jl & (this.state.jt ^ -1);
        this.state.jH = this.state.kT ^ this.state.jH;
        this.state.km = this.state.jl & (this.state.km ^ -1);
        this.state.km = this.state.lh ^ this.state.km;
        this.state.lg = this.state.jl & (this.state.lg ^ -1);
        this.state.lg = this.state.lm ^ this.state.lg;
        this.state.lg = this.state.kP & (this.state.lg ^ -1);
        this.state.kO = this.state.kO | this.state.jl;
        this.state.kO = this.state.jt ^ this.state.kO;
        this.state.kV = this.state.kO ^ this.state.kV;
        this.state.kV = this.state.kV & (this.state.jd ^ -1);
        this.state.kV = this.state.iO ^ this.state.kV;
        // jA absorbs kV; together with K and jS it feeds the block of mixes that follows.
        this.state.jA = this.state.kV ^ this.state.jA;
        this.state.kV = this.state.K & this.state.jA;
        this.state.iO = this.state.jA & (this.state.jS ^ -1);
        this.state.kO = this.state.iO ^ this.state.K;
        this.state.iO = this.state.K & this.state.iO;
        this.state.lm = this.state.jS & (this.state.jA ^ -1);
        this.state.ki = this.state.lm ^ this.state.ki;
        this.state.lh = this.state.K & this.state.lm;
        this.state.lh = this.state.lm ^ this.state.lh;
        this.state.lk = this.state.jA ^ this.state.lk;
        // jW = jA OR jS, so kY = jW AND NOT jS is jA AND NOT jS, the value iO held before it was
        // masked by K. The next pair gives je = jW XOR (K AND NOT jW), which is jW OR K: with jW =
        // 0b1100 and K = 0b1010 it is 0b1110.
        this.state.jW = this.state.jA | this.state.jS;
        this.state.kY = this.state.jW & (this.state.jS ^ -1);
        this.state.ly = this.state.K & (this.state.kY ^ -1);
        this.state.je = this.state.K & (this.state.jW ^ -1);
        this.state.je = this.state.jW ^ this.state.je;
        // kc = jA AND jS; lb then starts from K AND NOT kc, and lz becomes kc XOR (K AND kc),
        // which is kc AND NOT K.
        this.state.kc = this.state.jA & this.state.jS;
        this.state.lb = this.state.K & (this.state.kc ^ -1);
        this.state.lz = this.state.K & this.state.kc;
        this.state.lz = this.state.kc ^ this.state.lz;
        this.state.ld = this.state.jS & (this.state.kc ^ -1);
        this.state.lb = this.state.ld ^ this.state.lb;
        this.state.jC = this.state.K & (this.state.ld ^ -1);
        this.state.jC = this.state.lm ^ this.state.jC;
        this.state.jZ = this.state.K & (this.state.ld ^ -1);
        this.state.jZ = this.state.jW ^ this.state.jZ;
        // ld becomes K AND NOT ld and then masks lt; the earlier ld had already been read into lb,
        // jC and jZ.
        this.state.ld = this.state.K & (this.state.ld ^ -1);
        this.state.ld = this.state.lt & (this.state.ld ^ -1);
        this.state.jL = this.state.K & this.state.kc;
        this.state.jL = this.state.jW ^ this.state.jL;
        this.state.lv = this.state.jA ^ this.state.jS;
        this.state.lE = this.state.K & this.state.jA;
        this.state.lE = this.state.lm ^ this.state.lE;
        this.state.iU = this.state.iU | this.state.jl;
        this.state.iU = this.state.li ^ this.state.iU;
        this.state.lg = this.state.iU ^ this.state.lg;
        this.state.jN = this.state.jN & (this.state.jl ^ -1);
        this.state.jN = this.state.kP & (this.state.jN ^ -1);
        this.state.jN = this.state.km ^ this.state.jN;
        this.state.ke = this.state.jl | this.state.ke;
        this.state.ke = this.state.kT ^ this.state.ke;
        this.state.lc = this.state.ke ^ this.state.lc;
        this.state.lc = this.state.lc & (this.state.jd ^ -1);
        this.state.lc = this.state.lg ^ this.state.lc;
        // y absorbs lc; y then selects per bit between formulas for values built from jg, iY and
        // jE, with jw and jo as further gates.
        this.state.y = this.state.lc ^ this.state.y;
        this.state.lc = this.state.jE & (this.state.y ^ -1);
        this.state.lc = this.state.kF ^ this.state.lc;
        this.state.lc = this.state.lc & (this.state.iM ^ -1);
        // lg = iX AND NOT y, OR-ed with iM, so lg is 1 wherever iM is 1, whatever y holds.
        this.state.lg = this.state.iX & (this.state.y ^ -1);
        this.state.lg = this.state.iM | this.state.lg;
        this.state.jB = this.state.jB | this.state.y;
        this.state.jB = this.state.jR ^ this.state.jB;
        this.state.jB = this.state.jw & this.state.jB;
        this.state.kr = this.state.kr & (this.state.y ^ -1);
        this.state.kr = this.state.jY ^ this.state.kr;
        this.state.jY = this.state.y & (this.state.iX ^ -1);
        this.state.jY = this.state.iX ^ this.state.jY;
        this.state.jY = this.state.iM | this.state.jY;
        this.state.kS = this.state.kS & (this.state.y ^ -1);
        this.state.kS = this.state.jg ^ this.state.kS;
        this.state.kS = this.state.kS & this.state.jw;
        this.state.kH = this.state.kH | this.state.y;
        this.state.kH = this.state.jg ^ this.state.kH;
        this.state.kH = this.state.jw & (this.state.kH ^ -1);
        this.state.kH = this.state.kr ^ this.state.kH;
        this.state.kH = this.state.jo & this.state.kH;
        // kJ AND NOT y is written into both kr and jR; kr is then masked by jw, while jR is XORed
        // with jJ.
        this.state.kr = this.state.kJ & (this.state.y ^ -1);
        this.state.kr = this.state.kr & this.state.jw;
        this.state.lj = this.state.y | this.state.lj;
        this.state.lj = this.state.le ^ this.state.lj;
        this.state.le = this.state.y & (this.state.ja ^ -1);
        this.state.le = this.state.iM | this.state.le;
        this.state.kt = this.state.y & this.state.kt;
        this.state.kt = this.state.jg ^ this.state.kt;
        this.state.kt = this.state.jw & (this.state.kt ^ -1);
        this.state.jR = this.state.kJ & (this.state.y ^ -1);
        this.state.jR = this.state.jJ ^ this.state.jR;
        this.state.jR = this.state.jw & (this.state.jR ^ -1);
        this.state.jR = this.state.lj ^ this.state.jR;
        this.state.lq = this.state.y & this.state.lq;
        this.state.lq = this.state.lq & this.state.jw;
        this.state.lj = this.state.ku & (this.state.y ^ -1);
        this.state.lj = this.state.lj & (this.state.iM ^ -1);
        this.state.kl = this.state.kl & (this.state.y ^ -1);
        this.state.kr = this.state.kl ^ this.state.kr;
        this.state.kr = this.state.jo & (this.state.kr ^ -1);
        this.state.kr = this.state.jR ^ this.state.kr;
        // t absorbs kr; all the reads of t by the iT mixes earlier in this call saw t's entering
        // value, while the jm step further down sees the new one.
        this.state.t = this.state.kr ^ this.state.t;
        this.state.jO = this.state.jO | this.state.y;
        this.state.jO = this.state.lu ^ this.state.jO;
        this.state.jB = this.state.jO ^ this.state.jB;
        this.state.kH = this.state.jB ^ this.state.kH;
        // iN absorbs kH; every earlier read of iN in this call saw its entering value.
        this.state.iN = this.state.kH ^ this.state.iN;
        this.state.kR = this.state.y & (this.state.kR ^ -1);
        this.state.kR = this.state.jg ^ this.state.kR;
        this.state.lq = this.state.kR ^ this.state.lq;
        this.state.lq = this.state.jo & this.state.lq;
        this.state.kJ = this.state.y | this.state.kJ;
        this.state.kJ = this.state.kE ^ this.state.kJ;
        this.state.kJ = this.state.jw & (this.state.kJ ^ -1);
        this.state.kJ = this.state.kX ^ this.state.kJ;
        this.state.kJ = this.state.jo & (this.state.kJ ^ -1);
        this.state.kK = this.state.y & this.state.kK;
        this.state.kK = this.state.kv ^ this.state.kK;
        this.state.kt = this.state.kK ^ this.state.kt;
        this.state.lq = this.state.kt ^ this.state.lq;
        this.state.iR = this.state.lq ^ this.state.iR;
        this.state.kv = this.state.kv ^ this.state.y;
        this.state.kS = this.state.kv ^ this.state.kS;
        this.state.kJ = this.state.kS ^ this.state.kJ;
        // iF absorbs kJ; the iP mixes near the end read this new iF, while the earlier iP block
        // read the entering one.
        this.state.iF = this.state.kJ ^ this.state.iF;
        // J, lf and lx are each mixed with jl and gated by kP before they combine into lf, which
        // jq absorbs.
        this.state.J = this.state.jl & this.state.J;
        this.state.J = this.state.jt ^ this.state.J;
        this.state.J = this.state.kP & this.state.J;
        this.state.J = this.state.jH ^ this.state.J;
        this.state.lf = this.state.jl & (this.state.lf ^ -1);
        this.state.lf = this.state.kW ^ this.state.lf;
        this.state.lf = this.state.kP & this.state.lf;
        this.state.lx = this.state.jl & (this.state.lx ^ -1);
        this.state.lx = this.state.li ^ this.state.lx;
        this.state.lf = this.state.lx ^ this.state.lf;
        this.state.lf = this.state.lf | this.state.jd;
        this.state.lf = this.state.J ^ this.state.lf;
        // jq absorbs lf and then decides per bit which of two prepared values z, kP and iH
        // receive; for example ka becomes ky XOR (ka AND NOT jq) before z absorbs it.
        this.state.jq = this.state.lf ^ this.state.jq;
        this.state.jz = this.state.jq & this.state.jz;
        this.state.jz = this.state.jm ^ this.state.jz;
        this.state.jz = this.state.jz ^ this.state.jD;
        this.state.ka = this.state.jq & (this.state.ka ^ -1);
        this.state.ka = this.state.ky ^ this.state.ka;
        this.state.z = this.state.ka ^ this.state.z;
        this.state.jQ = this.state.jq & this.state.jQ;
        this.state.jQ = this.state.kI ^ this.state.jQ;
        this.state.kP = this.state.jQ ^ this.state.kP;
        this.state.ln = this.state.jq & (this.state.ln ^ -1);
        this.state.ln = this.state.ll ^ this.state.ln;
        this.state.iH = this.state.ln ^ this.state.iH;
        this.state.kL = this.state.jl & this.state.kL;
        this.state.kL = this.state.kC ^ this.state.kL;
        this.state.kL = this.state.jd | this.state.kL;
        this.state.kL = this.state.jN ^ this.state.kL;
        // iQ absorbs kL; kL then holds kb AND NOT iQ, and jN holds (kb AND iQ) XOR iQ, which is iQ
        // AND NOT kb, before jN is widened by iY.
        this.state.iQ = this.state.kL ^ this.state.iQ;
        this.state.kL = this.state.kb & (this.state.iQ ^ -1);
        this.state.jN = this.state.kb & this.state.iQ;
        this.state.jN = this.state.iQ ^ this.state.jN;
        this.state.jN = this.state.iY | this.state.jN;
        // iK absorbs iW, whose value here is the iW AND NOT je result from above.
        this.state.iK = this.state.iW ^ this.state.iK;
        this.state.iW = this.state.iK & (this.state.iE ^ -1);
        this.state.iW = this.state.iK ^ this.state.iW;
        this.state.iW = this.state.iI | this.state.iW;
        this.state.iW = this.state.kz ^ this.state.iW;
        // jn absorbs iW, and iI is reused as kN XOR jn, replacing the value read earlier for kF,
        // kU and kV.
        this.state.jn = this.state.iW ^ this.state.jn;
        this.state.iW = this.state.jn & (this.state.x ^ -1);
        this.state.kz = this.state.kN | this.state.jn;
        this.state.iI = this.state.kN ^ this.state.jn;
        this.state.iK = this.state.x | this.state.iI;
        this.state.iK = this.state.iI ^ this.state.iK;
        this.state.iK = this.state.iK & (this.state.jD ^ -1);
        this.state.iK = this.state.jv & (this.state.iK ^ -1);
        this.state.kC = this.state.x | this.state.iI;
        this.state.ln = this.state.jn & (this.state.kN ^ -1);
        this.state.ll = this.state.ln & (this.state.x ^ -1);
        this.state.ll = this.state.kz ^ this.state.ll;
        this.state.ll = this.state.jD & (this.state.ll ^ -1);
        this.state.ll = this.state.iW ^ this.state.ll;
        this.state.ll = this.state.jv & (this.state.ll ^ -1);
        this.state.iW = this.state.ln & (this.state.x ^ -1);
        this.state.iW = this.state.ln ^ this.state.iW;
        this.state.iW = this.state.iW & this.state.jD;
        // jQ = kN AND NOT jn; x OR jQ is built several times over (into ka twice, iW and ln), and
        // each copy is XORed with a different term.
        this.state.jQ = this.state.kN & (this.state.jn ^ -1);
        this.state.kI = this.state.jQ ^ this.state.x;
        this.state.ka = this.state.x | this.state.jQ;
        this.state.ka = this.state.kN ^ this.state.ka;
        this.state.lw = this.state.ka ^ this.state.lw;
        this.state.lw = this.state.jv & (this.state.lw ^ -1);
        this.state.ka = this.state.x | this.state.jQ;
        this.state.ka = this.state.ln ^ this.state.ka;
        this.state.ln = this.state.jn | this.state.jQ;
        this.state.ky = this.state.ln & (this.state.x ^ -1);
        this.state.ky = this.state.jn ^ this.state.ky;
        this.state.ky = this.state.jD & (this.state.ky ^ -1);
        this.state.ky = this.state.kI ^ this.state.ky;
        this.state.ll = this.state.ky ^ this.state.ll;
        this.state.kC = this.state.ln ^ this.state.kC;
        this.state.ln = this.state.jD | this.state.kC;
        this.state.ln = this.state.kI ^ this.state.ln;
        this.state.iK = this.state.ln ^ this.state.iK;
        this.state.ln = this.state.jQ & (this.state.x ^ -1);
        this.state.ln = this.state.jQ ^ this.state.ln;
        this.state.kp = this.state.ln ^ this.state.kp;
        this.state.kp = this.state.jv & this.state.kp;
        this.state.kp = this.state.iW ^ this.state.kp;
        this.state.kp = this.state.jf | this.state.kp;
        this.state.iW = this.state.x | this.state.jQ;
        this.state.iW = this.state.jD | this.state.iW;
        this.state.iW = this.state.x ^ this.state.iW;
        this.state.iW = this.state.jv & this.state.iW;
        this.state.ln = this.state.x | this.state.jQ;
        this.state.ln = this.state.kz ^ this.state.ln;
        this.state.lA = this.state.ln ^ this.state.lA;
        this.state.lw = this.state.lA ^ this.state.lw;
        this.state.lw = this.state.lw & (this.state.jf ^ -1);
        this.state.lw = this.state.iK ^ this.state.lw;
        // w absorbs lw; w, iQ, kb, kM, ju and lt then feed the long stretch that ends with the
        // second update of iP.
        this.state.w = this.state.lw ^ this.state.w;
        // lw is reused as w XOR iQ; kb AND NOT lw is taken twice, into iK and kz, which diverge
        // afterwards.
        this.state.lw = this.state.w ^ this.state.iQ;
        this.state.iK = this.state.kb & (this.state.lw ^ -1);
        this.state.iK = this.state.iY | this.state.iK;
        this.state.lA = this.state.kb & this.state.lw;
        this.state.kz = this.state.kb & (this.state.lw ^ -1);
        this.state.kI = this.state.kb & (this.state.w ^ -1);
        this.state.ky = this.state.w ^ this.state.kM;
        this.state.ky = this.state.lt | this.state.ky;
        this.state.jm = this.state.ju ^ this.state.w;
        this.state.lf = this.state.jm & (this.state.lt ^ -1);
        this.state.J = this.state.jm ^ this.state.kM;
        this.state.lx = this.state.w & (this.state.iQ ^ -1);
        this.state.lx = this.state.kb & this.state.lx;
        // li = ju AND w, and (kM AND li) XOR li then gives li AND NOT kM.
        this.state.li = this.state.ju & this.state.w;
        this.state.kW = this.state.kM & this.state.li;
        this.state.kW = this.state.li ^ this.state.kW;
        this.state.kW = this.state.lt | this.state.kW;
        this.state.jH = this.state.w & (this.state.li ^ -1);
        this.state.kJ = this.state.kM & (this.state.jH ^ -1);
        this.state.kJ = this.state.jm ^ this.state.kJ;
        this.state.kS = this.state.jH ^ this.state.kM;
        this.state.kv = this.state.lt & (this.state.kS ^ -1);
        this.state.kS = this.state.kS ^ this.state.lt;
        this.state.lq = this.state.li ^ this.state.kM;
        this.state.kt = this.state.kM & this.state.li;
        this.state.kt = this.state.kt & (this.state.lt ^ -1);
        this.state.kK = this.state.kM & (this.state.li ^ -1);
        this.state.kX = this.state.kM & (this.state.w ^ -1);
        this.state.kX = this.state.jm ^ this.state.kX;
        this.state.kX = this.state.kX & this.state.lt;
        // jm is reused as w AND iQ and combined with kb and iY into kE, kI, kz and lA.
        this.state.jm = this.state.w & this.state.iQ;
        this.state.kE = this.state.kb & (this.state.jm ^ -1);
        this.state.kE = this.state.jm ^ this.state.kE;
        this.state.kI = this.state.jm ^ this.state.kI;
        this.state.kI = this.state.kI & (this.state.iY ^ -1);
        this.state.kz = this.state.jm ^ this.state.kz;
        this.state.kz = this.state.iY | this.state.kz;
        this.state.lA = this.state.jm ^ this.state.lA;
        this.state.kR = this.state.iY & (this.state.lA ^ -1);
        this.state.kR = this.state.kE ^ this.state.kR;
        this.state.kR = this.state.kR & (this.state.jg ^ -1);
        this.state.lA = this.state.iY & this.state.lA;
        this.state.jm = this.state.jm & (this.state.iY ^ -1);
        this.state.kH = this.state.kb & this.state.w;
        this.state.kH = this.state.lw ^ this.state.kH;
        this.state.kI = this.state.kH ^ this.state.kI;
        this.state.kR = this.state.kI ^ this.state.kR;
        this.state.kI = this.state.w & (this.state.ju ^ -1);
        this.state.kH = this.state.kI & this.state.lt;
        this.state.kH = this.state.J ^ this.state.kH;
        this.state.J = this.state.kM & this.state.kI;
        this.state.lf = this.state.kI ^ this.state.lf;
        this.state.lf = this.state.lf & this.state.jS;
        this.state.kK = this.state.kI ^ this.state.kK;
        this.state.kK = this.state.kK & this.state.lt;
        this.state.kI = this.state.kM & this.state.w;
        this.state.kI = this.state.jH ^ this.state.kI;
        this.state.lw = this.state.kM & this.state.w;
        this.state.lw = this.state.li ^ this.state.lw;
        this.state.kX = this.state.lw ^ this.state.kX;
        this.state.kX = this.state.jS & (this.state.kX ^ -1);
        this.state.lw = this.state.w | this.state.iQ;
        this.state.lx = this.state.lw ^ this.state.lx;
        this.state.iK = this.state.lx ^ this.state.iK;
        this.state.lx = this.state.lw & (this.state.iQ ^ -1);
        this.state.lx = this.state.kb & (this.state.lx ^ -1);
        this.state.jB = this.state.iY | this.state.lw;
        this.state.jB = this.state.kE ^ this.state.jB;
        this.state.jB = this.state.jB & (this.state.jg ^ -1);
        this.state.lw = this.state.kb & this.state.lw;
        this.state.lA = this.state.lw ^ this.state.lA;
        this.state.lA = this.state.lA | this.state.jg;
        this.state.jm = this.state.lw ^ this.state.jm;
        this.state.jm = this.state.jm & (this.state.jg ^ -1);
        this.state.jm = this.state.iK ^ this.state.jm;
        this.state.iK = this.state.jm & (this.state.kM ^ -1);
        this.state.jm = this.state.kM & (this.state.jm ^ -1);
        // lw is reused as ju OR w, so kE = lw AND NOT w equals ju AND NOT w.
        this.state.lw = this.state.ju | this.state.w;
        this.state.kE = this.state.lw & (this.state.w ^ -1);
        this.state.kq = this.state.kE ^ this.state.kq;
        this.state.kq = this.state.lt & (this.state.kq ^ -1);
        this.state.kq = this.state.kI ^ this.state.kq;
        this.state.kq = this.state.jS & (this.state.kq ^ -1);
        this.state.kI = this.state.kM & (this.state.kE ^ -1);
        this.state.kI = this.state.li ^ this.state.kI;
        this.state.kI = this.state.lt & (this.state.kI ^ -1);
        this.state.jO = this.state.lt & (this.state.kE ^ -1);
        this.state.lu = this.state.jS & (this.state.kE ^ -1);
        this.state.lu = this.state.kS ^ this.state.lu;
        this.state.J = this.state.lw ^ this.state.J;
        this.state.jO = this.state.J ^ this.state.jO;
        this.state.J = this.state.kM & this.state.lw;
        this.state.J = this.state.kE ^ this.state.J;
        this.state.kI = this.state.J ^ this.state.kI;
        this.state.kq = this.state.kI ^ this.state.kq;
        this.state.kI = this.state.kM & this.state.lw;
        this.state.kI = this.state.w ^ this.state.kI;
        this.state.kK = this.state.kI ^ this.state.kK;
        this.state.lf = this.state.kK ^ this.state.lf;
        this.state.lf = this.state.jc & (this.state.lf ^ -1);
        this.state.lf = this.state.lu ^ this.state.lf;
        // iP absorbs lf for the second time in this call, so the iP mixes that follow read the
        // updated iP, not the one the earlier iP block used.
        this.state.iP = this.state.lf ^ this.state.iP;
        // iF AND iP, then iP AND NOT that, reduces to iP AND NOT iF, the same value kE receives a
        // few steps below. Example iP = 0b1100, iF = 0b1010: the AND is 0b1000, and lf = 0b0100.
        this.state.lf = this.state.iF & this.state.iP;
        this.state.lf = this.state.iP & (this.state.lf ^ -1);
        // (iF OR iP) AND NOT iP equals iF AND NOT iP, which kS also receives below; with the same
        // example the OR is 0b1110, and kK = 0b0010.
        this.state.lu = this.state.iF | this.state.iP;
        this.state.kK = this.state.lu & (this.state.iP ^ -1);
        this.state.J = this.state.iF ^ this.state.iP;
        this.state.kE = this.state.iP & (this.state.iF ^ -1);
        this.state.kS = this.state.iF & (this.state.iP ^ -1);
        this.state.ky = this.state.kI ^ this.state.ky;
        this.state.kX = this.state.ky ^ this.state.kX;
        this.state.kX = this.state.jc & (this.state.kX ^ -1);
        this.state.kX = this.state.kq ^ this.state.kX;
        // kX gets x XORed in without a mask, then is split into its bits outside and inside jz, in
        // kq and ky.
        this.state.kX = this.state.kX ^ this.state.x;
        this.state.kq = this.state.kX & (this.state.jz ^ -1);
        this.state.ky = this.state.kX & this.state.jz;
        this.state.lw = this.state.kM & this.state.lw;
        this.state.lw = this.state.ju ^ this.state.lw;
        this.state.kt = this.state.lw ^ this.state.kt;
        this.state.kt = this.state.jS & (this.state.kt ^ -1);
        this.state.kt = this.state.kH ^ this.state.kt;
        // ju AND NOT w shares no set bits with w, so after masking with kM, the XOR with w acts as
        // an OR.
        this.state.kH = this.state.ju & (this.state.w ^ -1);
        this.state.kH = this.state.kM & this.state.kH;
        this.state.kH = this.state.w ^ this.state.kH;
        this.state.kH = this.state.lt & this.state.kH;
        this.state.kH = this.state.kJ ^ this.state.kH;
        this.state.kH = this.state.jS & this.state.kH;
        this.state.kH = this.state.jO ^ this.state.kH;
        this.state.jO = this.state.iQ & (this.state.w ^ -1);
        this.state.kL = this.state.jO ^ this.state.kL;
        this.state.kz = this.state.kL ^ this.state.kz;
        this.state.jB = this.state.kz ^ this.state.jB;
        this.state.kz = this.state.jB | this.state.kM;
        this.state.kz = this.state.kR ^ this.state.kz;
        this.state.kz = this.state.kz ^ this.state.jv;
        this.state.kL = this.state.jz & (this.state.kz ^ -1);
        this.state.jB = this.state.kM & this.state.jB;
        this.state.jB = this.state.kR ^ this.state.jB;
        // jF absorbs jB; the earlier reads of jF in this call, which masked many values above, saw
        // its entering value.
        this.state.jF = this.state.jB ^ this.state.jF;
        this.state.lx = this.state.jO ^ this.state.lx;
        this.state.jN = this.state.lx ^ this.state.jN;
        this.state.lA = this.state.jN ^ this.state.lA;
        this.state.jm = this.state.lA ^ this.state.jm;
        // jd absorbs jm; the next four steps take masks of iH against jd, and three of them store
        // the same iH AND NOT jd.
        this.state.jd = this.state.jm ^ this.state.jd;
        this.state.jm = this.state.iH & (this.state.jd ^ -1);
        this.state.jm = this.state.jm & this.state.t;
        this.state.jN = this.state.iH & this.state.jd;
        this.state.lx = this.state.iH & (this.state.jd ^ -1);
        this.state.jO = this.state.iH & (this.state.jd ^ -1);
        this.state.iK = this.state.lA ^ this.state.iK;
        // lo absorbs iK, and la then absorbs the rebuilt iK; iK is finally reused as lo OR la,
        // built from both new values.
        this.state.lo = this.state.iK ^ this.state.lo;
        this.state.iK = this.state.kM & (this.state.w ^ -1);
        this.state.iK = this.state.li ^ this.state.iK;
        this.state.iK = this.state.lt & (this.state.iK ^ -1);
        this.state.iK = this.state.lq ^ this.state.iK;
        this.state.iK = this.state.jS & (this.state.iK ^ -1);
        this.state.iK = this.state.kW ^ this.state.iK;
        this.state.iK = this.state.jc & this.state.iK;
        this.state.iK = this.state.kt ^ this.state.iK;
        this.state.la = this.state.iK ^ this.state.la;
        this.state.iK = this.state.lo | this.state.la;
        this.state.kt = this.state.kM & (this.state.w ^ -1);
        this.state.kt = this.state.jH ^ this.state.kt;
        this.state.kv = this.state.kt ^ this.state.kv;
        this.state.kv = this.state.jS & (this.state.kv ^ -1);
        this.state.kv = this.state.lw ^ this.state.kv;
        this.state.kv = this.state.jc & (this.state.kv ^ -1);
        this.state.kv = this.state.kH ^ this.state.kv;
        // jp absorbs kv, its second update in this call after the XOR with jT at the start.
        this.state.jp = this.state.kv ^ this.state.jp;
        this.state.ln = this.state.jv & this.state.ln;
        this.state.jQ = this.state.x | this.state.jQ;
        this.state.jQ = this.state.iI ^ this.state.jQ;
        this.state.iI = this.state.jD & this.state.jQ;
        this.state.iI = this.state.kC ^ this.state.iI;
        this.state.ln = this.state.iI ^ this.state.ln;
        this.state.ln = this.state.ln | this.state.jf;
        this.state.ln = this.state.ll ^ this.state.ln;
        // kG absorbs ln; the closing stretch builds functions of kG, kn and kg, with kZ, iG and jG
        // as gates.
        this.state.kG = this.state.ln ^ this.state.kG;
        this.state.ln = this.state.kG & (this.state.kn ^ -1);
        // ln = kG AND NOT kn, so iI = kG AND NOT ln reduces to kG AND kn. Example kG = 0b1100, kn
        // = 0b1010: ln = 0b0100, and iI = 0b1000.
        this.state.ll = this.state.kg | this.state.ln;
        this.state.iI = this.state.kG & (this.state.ln ^ -1);
        // kg OR iI is written into both kC and kv; kC later absorbs kW, while kv is XORed with ln.
        this.state.kC = this.state.kg | this.state.iI;
        this.state.kv = this.state.kg | this.state.iI;
        this.state.kv = this.state.ln ^ this.state.kv;
        this.state.kH = this.state.kZ & (this.state.kv ^ -1);
        this.state.ks = this.state.ln ^ this.state.ks;
        this.state.ln = this.state.ks & this.state.kZ;
        this.state.lw = this.state.kG & (this.state.kg ^ -1);
        this.state.lw = this.state.kn ^ this.state.lw;
        this.state.kt = this.state.kn ^ this.state.kG;
        this.state.jX = this.state.kt ^ this.state.jX;
        this.state.jH = this.state.jX & (this.state.kZ ^ -1);
        this.state.jH = this.state.kQ ^ this.state.jH;
        this.state.jH = this.state.jH & (this.state.iG ^ -1);
        this.state.kt = this.state.kg | this.state.kt;
        this.state.kH = this.state.kt ^ this.state.kH;
        // kQ = kG OR kn and kW = kn AND NOT kG; later kW is widened to kG OR kW, which equals kG
        // OR kn again.
        this.state.kQ = this.state.kG | this.state.kn;
        this.state.kW = this.state.kn & (this.state.kG ^ -1);
        this.state.lq = this.state.kW & this.state.kZ;
        this.state.lq = this.state.kn ^ this.state.lq;
        this.state.lq = this.state.lq & (this.state.iG ^ -1);
        this.state.li = this.state.kW & (this.state.kg ^ -1);
        this.state.li = this.state.kZ & (this.state.li ^ -1);
        this.state.li = this.state.jX ^ this.state.li;
        // jr absorbs li, a value masked by kZ; jr itself was built up earlier in this call and
        // kept until this point.
        this.state.jr = this.state.li ^ this.state.jr;
        this.state.kx = this.state.kW ^ this.state.kx;
        this.state.kx = this.state.kZ & (this.state.kx ^ -1);
        this.state.kx = this.state.jK ^ this.state.kx;
        this.state.kx = this.state.kx & (this.state.iG ^ -1);
        this.state.kC = this.state.kW ^ this.state.kC;
        this.state.jK = this.state.kg | this.state.kW;
        this.state.jK = this.state.kQ ^ this.state.jK;
        this.state.jK = this.state.jK & this.state.kZ;
        this.state.jK = this.state.kv ^ this.state.jK;
        this.state.jH = this.state.jK ^ this.state.jH;
        // jH is masked by jG, so every bit where jG is 0 leaves jH with 0 there.
        this.state.jH = this.state.jH & (this.state.jG ^ -1);
        this.state.jK = this.state.kg | this.state.kW;
        this.state.jK = this.state.kZ & (this.state.jK ^ -1);
        this.state.jK = this.state.kC ^ this.state.jK;
        this.state.kW = this.state.kG | this.state.kW;
        this.state.lB = this.state.kW ^ this.state.lB;
        this.state.lB = this.state.lB & (this.state.kZ ^ -1);
        this.state.lB = this.state.ks ^ this.state.lB;
        this.state.lB = this.state.lB & (this.state.iG ^ -1);
        this.state.lB = this.state.jK ^ this.state.lB;
        // The final AND with jG clears every bit of lB where jG is 0; after this step lB and all
        // other fields keep the values set in this call until the state is changed again.
        this.state.lB = this.state.jG & this.state.lB;
    }

    /**
     * Package-visible constructor that forwards the state to the private one, so instances made
     * here hold the same shared object.
     */
    BitsliceTransform2(CipherState cipherState, byte b) {
        this(cipherState);
    }
}
