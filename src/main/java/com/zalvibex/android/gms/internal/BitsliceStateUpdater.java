/*
 * Advances a shared CipherState by one evaluation of a fixed boolean circuit, run as the
 * processBlock step of a BlockTransform. The updater holds only a reference to the state it was
 * built with, so every change lands in that object and is visible to any other code holding it.
 * Each step reads the current words and overwrites one, so statement order is the data flow: some
 * words act as scratch registers and others take results by XOR into their previous value. Only
 * AND, OR, XOR and complement are used, so each bit position of the words is computed
 * independently of the others.
 */
package com.zalvibex.android.gms.internal;

/**
 * Holds nothing but the CipherState reference, so updaters built on the same state object act on
 * the same words and each sees the other's changes; nothing is copied in or out.
 */
final class BitsliceStateUpdater
  implements BlockTransform
{
  /**
   * Final, so the updater stays bound to one state for its lifetime; package-visible, so other
   * classes in this package can reach the same object through it. It must not be null, since
   * processBlock dereferences it on its first step.
   */
  final CipherState state;
  
  /**
   * Stores the reference as given, with no copy and no null check; a null state is only detected
   * when processBlock first touches it.
   */
  private BitsliceStateUpdater(CipherState cipherState)
  {
    this.state = cipherState;
  }
  
  // Package-level entry point to the private constructor; the byte argument is ignored.
  BitsliceStateUpdater(CipherState cipherState, byte marker)
  {
    // Delegation keeps the single assignment of the final field in one constructor, so both ways
    // of building the updater end in the same state.
    this(cipherState);
  }
  
  // Evaluates a fixed boolean network over the bitsliced state words; the arrays are not read or written.
  @Override
  public final void processBlock(byte[] input, byte[] output)
  {
    // XOR with 0xFFFFFFFF flips every bit, so each (a & (b ^ 0xFFFFFFFF)) in this method is a AND
    // NOT b. Here slice162 becomes slice58 AND NOT (slice129 XOR slice162): for one bit with
    // slice58=1, slice129=0 and slice162=1, the XOR gives 1 and the result bit is 0.
    this.state.slice162 = (this.state.slice129 ^ this.state.slice162);
    this.state.slice162 = (this.state.slice58 & (this.state.slice162 ^ 0xFFFFFFFF));
    // slice92, slice160, slice64 and slice162 each absorb the word updated just before them, and
    // the chain ends in slice80. slice80 therefore depends on slice94, slice92, slice160, slice64
    // and the masked slice162 from the step above, and each link must run in this order.
    this.state.slice92 = (this.state.slice94 ^ this.state.slice92);
    this.state.slice160 = (this.state.slice92 ^ this.state.slice160);
    this.state.slice64 = (this.state.slice160 ^ this.state.slice64);
    this.state.slice162 = (this.state.slice64 ^ this.state.slice162);
    this.state.slice80 = (this.state.slice162 ^ this.state.slice80);
    // Once slice80 holds the chain, the masked slice162 has been fully used, so the next step
    // reuses slice162 as scratch. Several words in this stage act as scratch registers whose
    // earlier value only matters through the steps already run.
    this.state.slice146 = (this.state.slice80 ^ this.state.slice146);
    this.state.slice162 = (this.state.slice29 | this.state.slice146);
    // slice64, slice92 and slice129 are overwritten from here without reading their old values.
    // slice37, slice21, slice29, slice2 and slice117 are only read in this stage, and together
    // with the new slice80 they are its inputs.
    this.state.slice64 = (this.state.slice37 ^ this.state.slice80);
    this.state.slice147 = (this.state.slice64 ^ this.state.slice147);
    // slice147 keeps its old value XORed with slice64, but only in bit positions where slice29 is
    // 0; wherever slice29 is set the word is cleared.
    this.state.slice147 = (this.state.slice147 & (this.state.slice29 ^ 0xFFFFFFFF));
    // slice64 XOR (slice21 | slice64) keeps exactly the bits set in slice21 and clear in slice64.
    // With slice21=1 and slice64=0 it gives 0 ^ 1 = 1; with slice64=1 it gives 1 ^ 1 = 0. slice160
    // thus becomes slice29 OR (slice21 AND NOT slice64).
    this.state.slice160 = (this.state.slice21 | this.state.slice64);
    this.state.slice160 = (this.state.slice64 ^ this.state.slice160);
    this.state.slice160 = (this.state.slice29 | this.state.slice160);
    // slice92 only adds bits where slice80 is 0, so slice92 | slice80 on the next step equals
    // slice37 | slice80. slice129 then becomes slice80 XOR that OR, limited to bit positions where
    // slice21 is clear.
    this.state.slice92 = (this.state.slice37 & (this.state.slice80 ^ 0xFFFFFFFF));
    this.state.slice129 = (this.state.slice92 | this.state.slice80);
    this.state.slice129 = (this.state.slice129 & (this.state.slice21 ^ 0xFFFFFFFF));
    this.state.slice129 = (this.state.slice80 ^ this.state.slice129);
    // This is the only read of slice121's entry value in the method. It is XORed with slice92 and
    // passed into slice160 before slice121 is reassigned two steps later.
    this.state.slice121 = (this.state.slice92 ^ this.state.slice121);
    this.state.slice160 = (this.state.slice121 ^ this.state.slice160);
    // slice121 is rebuilt as slice29 AND (slice80 XOR (slice21 | slice92)), using the slice92 just
    // derived from slice37 and slice80.
    this.state.slice121 = (this.state.slice21 | this.state.slice92);
    this.state.slice121 = (this.state.slice80 ^ this.state.slice121);
    this.state.slice121 = (this.state.slice29 & this.state.slice121);
    // slice41 becomes slice64 XOR (slice92 AND NOT slice21), where slice64 is still slice37 XOR
    // slice80 from the start of this group; slice64 is then reset to slice29 OR slice41.
    this.state.slice41 = (this.state.slice92 & (this.state.slice21 ^ 0xFFFFFFFF));
    this.state.slice41 = (this.state.slice64 ^ this.state.slice41);
    this.state.slice64 = (this.state.slice29 | this.state.slice41);
    this.state.slice121 = (this.state.slice41 ^ this.state.slice121);
    this.state.slice147 = (this.state.slice41 ^ this.state.slice147);
    // slice2 acts as a mask. Where a slice2 bit is 0 the new slice147 equals slice160; where it is
    // 1, slice160 is XORed with the complement of (old slice147 XOR slice41).
    this.state.slice147 = (this.state.slice2 & (this.state.slice147 ^ 0xFFFFFFFF));
    this.state.slice147 = (this.state.slice160 ^ this.state.slice147);
    // slice117 splits slice147 into an AND half and an OR half. Because (a & x) XOR (a | x) equals
    // a XOR x, the two halves differ by exactly slice117 XOR slice147; for example a=1 and x=0
    // give halves 0 and 1.
    this.state.slice160 = (this.state.slice117 & this.state.slice147);
    this.state.slice147 = (this.state.slice117 | this.state.slice147);
    // slice9 follows the same slice2-masked shape as slice147 above. It is built from slice146,
    // slice29 and slice37 | slice80, with slice121 as the unmasked part.
    this.state.slice41 = (this.state.slice37 | this.state.slice80);
    this.state.slice9 = (this.state.slice29 | this.state.slice41);
    this.state.slice9 = (this.state.slice146 ^ this.state.slice9);
    this.state.slice9 = (this.state.slice2 & (this.state.slice9 ^ 0xFFFFFFFF));
    this.state.slice9 = (this.state.slice121 ^ this.state.slice9);
    // slice64 still holds slice29 OR the slice41 formed before slice41 was reset to slice37 |
    // slice80, so this step mixes two different slice41 values. Moving either assignment would
    // change which value it sees.
    this.state.slice121 = (this.state.slice41 ^ this.state.slice21);
    this.state.slice64 = (this.state.slice121 ^ this.state.slice64);
    // slice86's entry value is read only here. It is XORed with slice41 and cleared wherever
    // slice29 is set, then waits until slice2 masks it together with the new slice41.
    this.state.slice86 = (this.state.slice41 ^ this.state.slice86);
    this.state.slice86 = (this.state.slice86 & (this.state.slice29 ^ 0xFFFFFFFF));
    this.state.slice41 = (this.state.slice80 & (this.state.slice37 ^ 0xFFFFFFFF));
    this.state.slice121 = (this.state.slice41 & (this.state.slice21 ^ 0xFFFFFFFF));
    this.state.slice121 = (this.state.slice92 ^ this.state.slice121);
    this.state.slice162 = (this.state.slice121 ^ this.state.slice162);
    this.state.slice162 = (this.state.slice2 & this.state.slice162);
    // slice80 AND NOT (slice80 AND NOT slice37) reduces to slice80 AND slice37. With slice80=1 and
    // slice37=1 the inner term is 0 and the bit stays 1; with slice37=0 the inner term is 1 and
    // the bit clears. ORing slice21 then gives slice41.
    this.state.slice41 = (this.state.slice80 & (this.state.slice41 ^ 0xFFFFFFFF));
    this.state.slice41 = (this.state.slice21 | this.state.slice41);
    this.state.slice86 = (this.state.slice41 ^ this.state.slice86);
    this.state.slice86 = (this.state.slice2 & this.state.slice86);
    this.state.slice86 = (this.state.slice64 ^ this.state.slice86);
    // slice160 gets the AND half plus slice86 plus slice58's entry value. It keeps this value to
    // the end of the method, and later stages read it as an input. slice104 absorbs the OR half
    // plus slice86 into its previous value.
    this.state.slice160 = (this.state.slice86 ^ this.state.slice160);
    this.state.slice160 = (this.state.slice160 ^ this.state.slice58);
    this.state.slice147 = (this.state.slice86 ^ this.state.slice147);
    this.state.slice104 = (this.state.slice147 ^ this.state.slice104);
    // slice80 XOR (slice21 | slice80) is slice21 AND NOT slice80, so slice147 becomes slice129 XOR
    // (slice29 | (slice21 AND NOT slice80)), which is then folded into slice162.
    this.state.slice147 = (this.state.slice21 | this.state.slice80);
    this.state.slice147 = (this.state.slice80 ^ this.state.slice147);
    this.state.slice147 = (this.state.slice29 | this.state.slice147);
    this.state.slice147 = (this.state.slice129 ^ this.state.slice147);
    this.state.slice162 = (this.state.slice147 ^ this.state.slice162);
    // A second AND/OR split on slice117, this time of slice162, with slice9 added to both halves.
    // The AND half goes into slice145 and the OR half into slice34, and later stages read both
    // words as inputs.
    this.state.slice147 = (this.state.slice117 & this.state.slice162);
    this.state.slice147 = (this.state.slice9 ^ this.state.slice147);
    this.state.slice145 = (this.state.slice147 ^ this.state.slice145);
    this.state.slice162 = (this.state.slice117 | this.state.slice162);
    this.state.slice162 = (this.state.slice9 ^ this.state.slice162);
    this.state.slice34 = (this.state.slice162 ^ this.state.slice34);
    // Begins a stage that uses slice5, slice24 and slice58 as masks at their entry values. Each of
    // these words is reassigned only much later, so this stage must run before those
    // reassignments.
    this.state.slice94 = (this.state.slice94 & (this.state.slice5 ^ 0xFFFFFFFF));
    this.state.slice94 = (this.state.slice124 ^ this.state.slice94);
    // slice124 holds slice0 AND slice32 using slice32's entry value. slice32 is updated much
    // further down, and later stages read the updated word, so the two uses see different values.
    this.state.slice124 = (this.state.slice0 & this.state.slice32);
    this.state.slice161 = (this.state.slice124 ^ this.state.slice161);
    this.state.slice140 = (this.state.slice161 ^ this.state.slice140);
    // slice140 becomes (slice94 XOR (slice24 AND (slice161 XOR slice140))) AND slice58, so every
    // bit where slice58 is 0 is 0 before slice124 is added in.
    this.state.slice140 = (this.state.slice24 & this.state.slice140);
    this.state.slice140 = (this.state.slice94 ^ this.state.slice140);
    this.state.slice140 = (this.state.slice140 & this.state.slice58);
    // slice124 = slice0 AND slice32 acts as the selector over slice5: slice5 AND NOT slice124
    // feeds slice94, and slice5 AND slice124 feeds slice53. slice24 masks the complement of
    // slice53's term before slice94 is XORed back in.
    this.state.slice94 = (this.state.slice5 & (this.state.slice124 ^ 0xFFFFFFFF));
    this.state.slice94 = (this.state.slice53 ^ this.state.slice94);
    this.state.slice53 = (this.state.slice5 & this.state.slice124);
    this.state.slice53 = (this.state.slice82 ^ this.state.slice53);
    this.state.slice53 = (this.state.slice24 & (this.state.slice53 ^ 0xFFFFFFFF));
    this.state.slice53 = (this.state.slice94 ^ this.state.slice53);
    this.state.slice88 = (this.state.slice53 ^ this.state.slice88);
    // slice40 absorbs slice88 and then serves as the shared mask for the next four updates. It is
    // updated again near the end, so these four see only this value.
    this.state.slice40 = (this.state.slice88 ^ this.state.slice40);
    // Each of these updates masks a word with slice40, XORs in a partner and folds the result into
    // another word. For slice36 with slice40=1 and slice46=0, the masked term is 1, so slice36
    // flips against slice87's bit; where slice40 is 0, only slice87 reaches slice36.
    this.state.slice46 = (this.state.slice40 & (this.state.slice46 ^ 0xFFFFFFFF));
    this.state.slice46 = (this.state.slice87 ^ this.state.slice46);
    this.state.slice36 = (this.state.slice46 ^ this.state.slice36);
    this.state.slice75 = (this.state.slice40 & this.state.slice75);
    this.state.slice75 = (this.state.slice159 ^ this.state.slice75);
    this.state.slice101 = (this.state.slice75 ^ this.state.slice101);
    // Same shape: slice16 receives slice55 XOR (slice40 AND NOT slice155), and later stages read
    // slice16 as an input beside slice22.
    this.state.slice155 = (this.state.slice40 & (this.state.slice155 ^ 0xFFFFFFFF));
    this.state.slice155 = (this.state.slice55 ^ this.state.slice155);
    this.state.slice16 = (this.state.slice155 ^ this.state.slice16);
    // Unlike the three updates above, the masked term replaces slice72 itself after slice138's and
    // slice0's entry values are XORed in. The new slice72 is then read as a mask by later stages.
    this.state.slice72 = (this.state.slice40 & (this.state.slice72 ^ 0xFFFFFFFF));
    this.state.slice72 = (this.state.slice138 ^ this.state.slice72);
    this.state.slice72 = (this.state.slice72 ^ this.state.slice0);
    // slice124 still holds slice0 AND slice32, so slice5 AND NOT slice124 selects the slice5 bits
    // outside it. After the slice143 and slice24 steps and slice148, it joins slice140, and the
    // sum is folded into slice31.
    this.state.slice124 = (this.state.slice5 & (this.state.slice124 ^ 0xFFFFFFFF));
    this.state.slice124 = (this.state.slice143 ^ this.state.slice124);
    this.state.slice124 = (this.state.slice24 & (this.state.slice124 ^ 0xFFFFFFFF));
    this.state.slice124 = (this.state.slice148 ^ this.state.slice124);
    this.state.slice140 = (this.state.slice124 ^ this.state.slice140);
    this.state.slice31 = (this.state.slice140 ^ this.state.slice31);
    // slice140 is free again after being folded into slice31. It is reused for slice38 XOR
    // slice31, the value that drives the next group together with slice44 and slice51.
    this.state.slice140 = (this.state.slice38 ^ this.state.slice31);
    this.state.slice148 = (this.state.slice44 & (this.state.slice140 ^ 0xFFFFFFFF));
    // x XOR (a AND x) is x AND NOT a, and x XOR (a AND NOT x) is x OR a. With x=slice140=1 and
    // a=slice44=1, slice143 becomes 1 ^ 1 = 0 and slice138 becomes 1 ^ 0 = 1; with x=0 and a=1,
    // slice143 is 0 and slice138 is 1.
    this.state.slice143 = (this.state.slice44 & this.state.slice140);
    this.state.slice143 = (this.state.slice140 ^ this.state.slice143);
    this.state.slice138 = (this.state.slice44 & (this.state.slice140 ^ 0xFFFFFFFF));
    this.state.slice138 = (this.state.slice140 ^ this.state.slice138);
    this.state.slice140 = (this.state.slice51 & (this.state.slice138 ^ 0xFFFFFFFF));
    this.state.slice138 = (this.state.slice138 ^ this.state.slice51);
    // slice31 AND NOT (slice31 AND NOT slice38) simplifies to slice31 AND slice38. So slice75 here
    // equals the slice53 computed a few steps further on, and each is later transformed
    // differently.
    this.state.slice155 = (this.state.slice31 & (this.state.slice38 ^ 0xFFFFFFFF));
    this.state.slice112 = (this.state.slice155 ^ this.state.slice112);
    this.state.slice55 = (this.state.slice51 & (this.state.slice112 ^ 0xFFFFFFFF));
    this.state.slice75 = (this.state.slice31 & (this.state.slice155 ^ 0xFFFFFFFF));
    this.state.slice159 = (this.state.slice44 & (this.state.slice75 ^ 0xFFFFFFFF));
    this.state.slice159 = (this.state.slice31 ^ this.state.slice159);
    this.state.slice75 = (this.state.slice44 & (this.state.slice75 ^ 0xFFFFFFFF));
    // slice46, slice87 and slice88 all start from the same value, slice44 AND NOT slice31, and
    // then diverge as each is combined with different words.
    this.state.slice46 = (this.state.slice44 & (this.state.slice31 ^ 0xFFFFFFFF));
    this.state.slice87 = (this.state.slice44 & (this.state.slice31 ^ 0xFFFFFFFF));
    this.state.slice87 = (this.state.slice38 ^ this.state.slice87);
    this.state.slice87 = (this.state.slice51 | this.state.slice87);
    this.state.slice88 = (this.state.slice44 & (this.state.slice31 ^ 0xFFFFFFFF));
    // slice94 is rebuilt as slice59 OR (slice148 XOR (slice53 AND NOT slice51)), where slice148 is
    // slice44 AND NOT slice140 from above; wherever slice59 is set, the bit is 1 regardless of the
    // rest.
    this.state.slice53 = (this.state.slice38 & this.state.slice31);
    this.state.slice94 = (this.state.slice53 & (this.state.slice51 ^ 0xFFFFFFFF));
    this.state.slice94 = (this.state.slice148 ^ this.state.slice94);
    this.state.slice94 = (this.state.slice59 | this.state.slice94);
    // slice65's entry value is read here before slice65 is reassigned a few steps below. The
    // result is masked by NOT slice59, XORed with slice55 and ANDed with slice85, so slice46 is 0
    // wherever slice85 is 0.
    this.state.slice46 = (this.state.slice53 ^ this.state.slice46);
    this.state.slice82 = (this.state.slice46 & (this.state.slice51 ^ 0xFFFFFFFF));
    this.state.slice82 = (this.state.slice112 ^ this.state.slice82);
    this.state.slice82 = (this.state.slice82 & (this.state.slice59 ^ 0xFFFFFFFF));
    this.state.slice46 = (this.state.slice46 & this.state.slice51);
    this.state.slice46 = (this.state.slice65 ^ this.state.slice46);
    this.state.slice46 = (this.state.slice46 & (this.state.slice59 ^ 0xFFFFFFFF));
    this.state.slice46 = (this.state.slice55 ^ this.state.slice46);
    this.state.slice46 = (this.state.slice85 & this.state.slice46);
    // slice65 and slice55 receive the same value, slice51 AND (slice38 XOR (slice44 AND slice53)).
    // slice65 later goes into a slice75 term and slice55 into a slice100 term.
    this.state.slice55 = (this.state.slice44 & this.state.slice53);
    this.state.slice55 = (this.state.slice38 ^ this.state.slice55);
    this.state.slice65 = (this.state.slice55 & this.state.slice51);
    this.state.slice55 = (this.state.slice55 & this.state.slice51);
    this.state.slice53 = (this.state.slice44 & this.state.slice53);
    // slice112 is reset to slice38 AND NOT slice31. slice161 is built from it twice: first to add
    // into slice94, then to add into slice140, whose sum flows into slice106 and from there into
    // slice46 and slice52.
    this.state.slice112 = (this.state.slice38 & (this.state.slice31 ^ 0xFFFFFFFF));
    this.state.slice161 = (this.state.slice51 & (this.state.slice112 ^ 0xFFFFFFFF));
    this.state.slice161 = (this.state.slice143 ^ this.state.slice161);
    this.state.slice94 = (this.state.slice161 ^ this.state.slice94);
    this.state.slice161 = (this.state.slice44 & (this.state.slice112 ^ 0xFFFFFFFF));
    this.state.slice161 = (this.state.slice155 ^ this.state.slice161);
    this.state.slice140 = (this.state.slice161 ^ this.state.slice140);
    this.state.slice106 = (this.state.slice140 ^ this.state.slice106);
    // slice52 absorbs slice46 after slice46 already contains the new slice106, so slice52 and
    // slice106 share that term and the order of these two steps matters.
    this.state.slice46 = (this.state.slice106 ^ this.state.slice46);
    this.state.slice52 = (this.state.slice46 ^ this.state.slice52);
    this.state.slice112 = (this.state.slice44 & this.state.slice112);
    // slice46 is reused for slice31 OR slice38, which feeds slice75, slice87 and slice65. slice87
    // ends as slice138 XOR (slice59 OR (slice75 XOR the earlier slice87)).
    this.state.slice46 = (this.state.slice31 | this.state.slice38);
    this.state.slice75 = (this.state.slice46 ^ this.state.slice75);
    this.state.slice87 = (this.state.slice75 ^ this.state.slice87);
    this.state.slice87 = (this.state.slice59 | this.state.slice87);
    this.state.slice87 = (this.state.slice138 ^ this.state.slice87);
    this.state.slice65 = (this.state.slice75 ^ this.state.slice65);
    // slice82 is assembled from slice75, slice85 and slice94, then XORed with slice5's entry
    // value. slice82 is not reassigned after this, and several later stages read it as an input.
    this.state.slice75 = (this.state.slice44 & (this.state.slice46 ^ 0xFFFFFFFF));
    this.state.slice75 = (this.state.slice75 & this.state.slice51);
    this.state.slice75 = (this.state.slice112 ^ this.state.slice75);
    this.state.slice82 = (this.state.slice75 ^ this.state.slice82);
    this.state.slice82 = (this.state.slice85 & (this.state.slice82 ^ 0xFFFFFFFF));
    this.state.slice82 = (this.state.slice94 ^ this.state.slice82);
    this.state.slice82 = (this.state.slice82 ^ this.state.slice5);
    // slice94 becomes slice82 AND NOT slice72, using the slice72 formed by the slice40 update
    // above.
    this.state.slice94 = (this.state.slice82 & (this.state.slice72 ^ 0xFFFFFFFF));
    // slice100 absorbs slice46 only to pass the sum into slice55. It is overwritten on the
    // following step, so its entry value reaches the state only through slice55.
    this.state.slice100 = (this.state.slice46 ^ this.state.slice100);
    this.state.slice55 = (this.state.slice100 ^ this.state.slice55);
    this.state.slice100 = (this.state.slice44 & (this.state.slice46 ^ 0xFFFFFFFF));
    this.state.slice100 = (this.state.slice155 ^ this.state.slice100);
    // slice53 becomes slice148 XOR (slice51 AND NOT (slice46 XOR slice53)), reusing slice148 =
    // slice44 AND NOT slice140.
    this.state.slice53 = (this.state.slice46 ^ this.state.slice53);
    this.state.slice53 = (this.state.slice51 & (this.state.slice53 ^ 0xFFFFFFFF));
    this.state.slice53 = (this.state.slice148 ^ this.state.slice53);
    // slice46 here is 0 in every bit where slice85 is 0, and so is the masked term that slice87 is
    // added to in the slice88 steps below.
    this.state.slice88 = (this.state.slice46 ^ this.state.slice88);
    this.state.slice46 = (this.state.slice51 & (this.state.slice88 ^ 0xFFFFFFFF));
    this.state.slice46 = (this.state.slice159 ^ this.state.slice46);
    this.state.slice46 = (this.state.slice59 | this.state.slice46);
    this.state.slice46 = (this.state.slice53 ^ this.state.slice46);
    this.state.slice46 = (this.state.slice85 & this.state.slice46);
    // slice12 absorbs slice87 XOR (slice85 AND NOT inner), where the inner term collects slice100,
    // slice55, slice59 and slice51. Wherever slice85 is 0, slice12 changes by slice87 alone.
    this.state.slice88 = (this.state.slice51 & (this.state.slice88 ^ 0xFFFFFFFF));
    this.state.slice88 = (this.state.slice100 ^ this.state.slice88);
    this.state.slice88 = (this.state.slice88 & (this.state.slice59 ^ 0xFFFFFFFF));
    this.state.slice88 = (this.state.slice55 ^ this.state.slice88);
    this.state.slice88 = (this.state.slice85 & (this.state.slice88 ^ 0xFFFFFFFF));
    this.state.slice88 = (this.state.slice87 ^ this.state.slice88);
    this.state.slice12 = (this.state.slice88 ^ this.state.slice12);
    // slice120 absorbs slice46 XOR (slice65 XOR (slice59 OR (slice143 XOR (slice51 AND
    // slice31)))), where slice143 is still slice140 AND NOT slice44 from above.
    this.state.slice88 = (this.state.slice51 & this.state.slice31);
    this.state.slice88 = (this.state.slice143 ^ this.state.slice88);
    this.state.slice88 = (this.state.slice59 | this.state.slice88);
    this.state.slice88 = (this.state.slice65 ^ this.state.slice88);
    this.state.slice46 = (this.state.slice88 ^ this.state.slice46);
    this.state.slice120 = (this.state.slice46 ^ this.state.slice120);
    // Starts the stage built around slice57: slice35 and slice114 gather slice0, slice48 and their
    // own entry values, and slice57 absorbs them. slice57 is not reassigned afterwards and is read
    // throughout the steps up to slice50's update.
    this.state.slice35 = (this.state.slice0 | this.state.slice35);
    this.state.slice35 = (this.state.slice48 ^ this.state.slice35);
    this.state.slice114 = (this.state.slice35 ^ this.state.slice114);
    this.state.slice57 = (this.state.slice114 ^ this.state.slice57);
    // (slice57 | slice4) XOR slice4 is slice57 AND NOT slice4, so slice114 ends as slice57 with
    // bits cleared where slice17 is 1 and slice4 is 0. For example, slice57=1, slice17=1 and
    // slice4=0 give 1 ^ 1 = 0.
    this.state.slice114 = (this.state.slice57 | this.state.slice4);
    this.state.slice114 = (this.state.slice4 ^ this.state.slice114);
    this.state.slice114 = (this.state.slice17 & this.state.slice114);
    this.state.slice114 = (this.state.slice57 ^ this.state.slice114);
    // slice35 and slice48 are rebuilt from slice60 and slice29, limited to bits where slice57 is
    // clear. slice48 is then split by slice49 into its AND and AND NOT parts for slice46 and
    // slice88.
    this.state.slice35 = (this.state.slice60 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice35 = (this.state.slice15 ^ this.state.slice35);
    this.state.slice48 = (this.state.slice29 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice48 = (this.state.slice60 ^ this.state.slice48);
    this.state.slice46 = (this.state.slice49 & this.state.slice48);
    this.state.slice88 = (this.state.slice49 & (this.state.slice48 ^ 0xFFFFFFFF));
    // slice65 becomes slice4 AND NOT (slice60 AND NOT slice57 AND NOT slice49), so it is 0
    // wherever slice4 is 0.
    this.state.slice65 = (this.state.slice60 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice65 = (this.state.slice65 & (this.state.slice49 ^ 0xFFFFFFFF));
    this.state.slice65 = (this.state.slice4 & (this.state.slice65 ^ 0xFFFFFFFF));
    this.state.slice143 = (this.state.slice38 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice143 = (this.state.slice143 & (this.state.slice31 ^ 0xFFFFFFFF));
    // slice87 and slice55 read slice134, slice122, slice61 and slice133 at their entry values.
    // Each of those words is reassigned later in this stage, so these reads must stay ahead of
    // those writes.
    this.state.slice87 = (this.state.slice57 | this.state.slice134);
    this.state.slice87 = (this.state.slice122 ^ this.state.slice87);
    this.state.slice55 = (this.state.slice61 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice55 = (this.state.slice133 ^ this.state.slice55);
    this.state.slice55 = (this.state.slice17 & (this.state.slice55 ^ 0xFFFFFFFF));
    // slice100 is built from slice15, slice37, slice49 and the slice35 just computed, then ANDed
    // with slice4. It later absorbs slice76 and feeds slice22.
    this.state.slice100 = (this.state.slice15 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice100 = (this.state.slice37 ^ this.state.slice100);
    this.state.slice100 = (this.state.slice49 & (this.state.slice100 ^ 0xFFFFFFFF));
    this.state.slice100 = (this.state.slice35 ^ this.state.slice100);
    this.state.slice100 = (this.state.slice4 & this.state.slice100);
    // slice35 first feeds slice46 through slice8's entry value. It is then rebuilt as slice49 AND
    // NOT (slice37 XOR (slice60 AND NOT slice57)) for slice65's later update.
    this.state.slice35 = (this.state.slice57 | this.state.slice37);
    this.state.slice35 = (this.state.slice8 ^ this.state.slice35);
    this.state.slice46 = (this.state.slice35 ^ this.state.slice46);
    this.state.slice35 = (this.state.slice60 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice35 = (this.state.slice37 ^ this.state.slice35);
    this.state.slice35 = (this.state.slice49 & (this.state.slice35 ^ 0xFFFFFFFF));
    this.state.slice53 = (this.state.slice38 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice53 = (this.state.slice61 ^ this.state.slice53);
    this.state.slice53 = (this.state.slice53 & this.state.slice17);
    this.state.slice53 = (this.state.slice137 ^ this.state.slice53);
    // slice61 = slice4 XOR (slice57 OR slice122) is used twice: ORed with slice17 to feed
    // slice159, then ANDed with NOT slice17 for later use alongside slice129.
    this.state.slice61 = (this.state.slice57 | this.state.slice122);
    this.state.slice61 = (this.state.slice4 ^ this.state.slice61);
    this.state.slice159 = (this.state.slice17 | this.state.slice61);
    this.state.slice159 = (this.state.slice137 ^ this.state.slice159);
    this.state.slice159 = (this.state.slice159 & (this.state.slice31 ^ 0xFFFFFFFF));
    this.state.slice61 = (this.state.slice61 & (this.state.slice17 ^ 0xFFFFFFFF));
    // slice134 ends as slice31 OR (...), so it is 1 wherever slice31 is 1. It later collects
    // slice55 and passes into slice137 and slice47.
    this.state.slice134 = (this.state.slice134 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice134 = (this.state.slice38 ^ this.state.slice134);
    this.state.slice134 = (this.state.slice17 & (this.state.slice134 ^ 0xFFFFFFFF));
    this.state.slice134 = (this.state.slice87 ^ this.state.slice134);
    this.state.slice134 = (this.state.slice31 | this.state.slice134);
    this.state.slice87 = (this.state.slice57 | this.state.slice139);
    this.state.slice87 = (this.state.slice60 ^ this.state.slice87);
    this.state.slice148 = (this.state.slice37 ^ this.state.slice57);
    this.state.slice45 = (this.state.slice57 | this.state.slice45);
    this.state.slice45 = (this.state.slice4 ^ this.state.slice45);
    this.state.slice139 = (this.state.slice57 | this.state.slice139);
    this.state.slice139 = (this.state.slice15 ^ this.state.slice139);
    this.state.slice88 = (this.state.slice139 ^ this.state.slice88);
    // slice137 XOR (slice137 AND NOT slice57) is slice137 AND slice57. slice139 is then cleared
    // where slice17 is set and forced to 1 where slice31 is set.
    this.state.slice139 = (this.state.slice137 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice139 = (this.state.slice137 ^ this.state.slice139);
    this.state.slice139 = (this.state.slice139 & (this.state.slice17 ^ 0xFFFFFFFF));
    this.state.slice139 = (this.state.slice31 | this.state.slice139);
    // slice27's entry value is consumed on this step, then slice27 is reused for slice29 XOR
    // slice57; slice76 absorbs it and passes it into slice100.
    this.state.slice155 = (this.state.slice29 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice155 = (this.state.slice27 ^ this.state.slice155);
    this.state.slice155 = (this.state.slice49 & (this.state.slice155 ^ 0xFFFFFFFF));
    this.state.slice27 = (this.state.slice29 ^ this.state.slice57);
    this.state.slice76 = (this.state.slice27 ^ this.state.slice76);
    this.state.slice100 = (this.state.slice76 ^ this.state.slice100);
    // slice137's entry value is read here for the last time before slice137 is rebuilt. slice45
    // here is slice4 XOR (slice57 OR slice45's entry value) from a few steps earlier, and slice23
    // is ORed over the result.
    this.state.slice137 = (this.state.slice57 | this.state.slice137);
    this.state.slice137 = (this.state.slice69 ^ this.state.slice137);
    this.state.slice137 = (this.state.slice31 | this.state.slice137);
    this.state.slice137 = (this.state.slice45 ^ this.state.slice137);
    this.state.slice137 = (this.state.slice23 | this.state.slice137);
    // slice102's entry value is read here and replaced. slice133, slice55, slice134 and slice137
    // then chain into slice47, so slice47 depends on each of them and on the order of these steps.
    this.state.slice102 = (this.state.slice102 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice102 = (this.state.slice37 ^ this.state.slice102);
    this.state.slice102 = (this.state.slice49 & (this.state.slice102 ^ 0xFFFFFFFF));
    this.state.slice102 = (this.state.slice148 ^ this.state.slice102);
    this.state.slice133 = (this.state.slice133 ^ this.state.slice57);
    this.state.slice55 = (this.state.slice133 ^ this.state.slice55);
    this.state.slice134 = (this.state.slice55 ^ this.state.slice134);
    this.state.slice137 = (this.state.slice134 ^ this.state.slice137);
    this.state.slice47 = (this.state.slice137 ^ this.state.slice47);
    // slice137, slice134 and slice55 get the same value, slice47 OR slice34, and slice133 gets
    // slice34 AND NOT slice47. Each copy is later combined with a different slice10 term.
    this.state.slice137 = (this.state.slice47 | this.state.slice34);
    this.state.slice134 = (this.state.slice47 | this.state.slice34);
    this.state.slice55 = (this.state.slice47 | this.state.slice34);
    this.state.slice133 = (this.state.slice34 & (this.state.slice47 ^ 0xFFFFFFFF));
    // slice74 absorbs slice57. slice49 AND slice74 is then computed twice, once XORed with slice87
    // and once with slice27, to build the two parts that end in slice1.
    this.state.slice74 = (this.state.slice74 ^ this.state.slice57);
    this.state.slice148 = (this.state.slice49 & this.state.slice74);
    this.state.slice148 = (this.state.slice87 ^ this.state.slice148);
    // slice148 XOR (slice4 AND NOT slice148) is slice148 OR slice4, and the term is then cleared
    // wherever slice42 is set.
    this.state.slice87 = (this.state.slice4 & (this.state.slice148 ^ 0xFFFFFFFF));
    this.state.slice87 = (this.state.slice148 ^ this.state.slice87);
    this.state.slice87 = (this.state.slice87 & (this.state.slice42 ^ 0xFFFFFFFF));
    this.state.slice148 = (this.state.slice49 & this.state.slice74);
    this.state.slice148 = (this.state.slice27 ^ this.state.slice148);
    this.state.slice148 = (this.state.slice4 & this.state.slice148);
    this.state.slice148 = (this.state.slice102 ^ this.state.slice148);
    this.state.slice87 = (this.state.slice148 ^ this.state.slice87);
    this.state.slice1 = (this.state.slice87 ^ this.state.slice1);
    // slice74 becomes slice4 AND NOT (slice74 OR slice49), and slice87 becomes (slice114 XOR
    // ((slice57 OR slice122) AND NOT slice31)) AND NOT slice23. Both wait for later steps before
    // reaching slice10 and slice32.
    this.state.slice74 = (this.state.slice74 | this.state.slice49);
    this.state.slice74 = (this.state.slice4 & (this.state.slice74 ^ 0xFFFFFFFF));
    this.state.slice87 = (this.state.slice57 | this.state.slice122);
    this.state.slice87 = (this.state.slice87 & (this.state.slice31 ^ 0xFFFFFFFF));
    this.state.slice87 = (this.state.slice114 ^ this.state.slice87);
    this.state.slice87 = (this.state.slice87 & (this.state.slice23 ^ 0xFFFFFFFF));
    // slice114 is reused for slice29 XOR (slice57 OR slice60) and feeds both slice35, on its way
    // to slice65, and slice89. slice89's entry value is read only here before it is reassigned.
    this.state.slice114 = (this.state.slice57 | this.state.slice60);
    this.state.slice114 = (this.state.slice29 ^ this.state.slice114);
    this.state.slice35 = (this.state.slice114 ^ this.state.slice35);
    this.state.slice65 = (this.state.slice35 ^ this.state.slice65);
    this.state.slice89 = (this.state.slice114 ^ this.state.slice89);
    this.state.slice89 = (this.state.slice4 & (this.state.slice89 ^ 0xFFFFFFFF));
    this.state.slice89 = (this.state.slice88 ^ this.state.slice89);
    // (slice57 OR slice122) XOR slice122 is slice57 AND NOT slice122. slice143 adds this to
    // slice38 AND NOT slice57 AND NOT slice31 and is forced to 1 where slice23 is set.
    this.state.slice88 = (this.state.slice57 | this.state.slice122);
    this.state.slice88 = (this.state.slice122 ^ this.state.slice88);
    this.state.slice143 = (this.state.slice88 ^ this.state.slice143);
    this.state.slice143 = (this.state.slice143 | this.state.slice23);
    // slice88 collects slice49, slice15, slice4, slice37, slice42 and then slice100, and slice22
    // absorbs the result. slice16 and the new slice22 then give slice88 = slice16 AND NOT slice22
    // and slice100 = slice22 XOR slice16.
    this.state.slice88 = (this.state.slice57 | this.state.slice29);
    this.state.slice88 = (this.state.slice49 & (this.state.slice88 ^ 0xFFFFFFFF));
    this.state.slice88 = (this.state.slice15 ^ this.state.slice88);
    this.state.slice88 = (this.state.slice4 & (this.state.slice88 ^ 0xFFFFFFFF));
    this.state.slice88 = (this.state.slice37 ^ this.state.slice88);
    this.state.slice88 = (this.state.slice88 | this.state.slice42);
    this.state.slice88 = (this.state.slice100 ^ this.state.slice88);
    this.state.slice22 = (this.state.slice88 ^ this.state.slice22);
    this.state.slice88 = (this.state.slice16 & (this.state.slice22 ^ 0xFFFFFFFF));
    this.state.slice100 = (this.state.slice22 ^ this.state.slice16);
    // slice15 and slice48 are combined with slice74 and slice65 before slice10 absorbs the result.
    // The group that follows reads slice10's new value.
    this.state.slice15 = (this.state.slice49 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice15 = (this.state.slice48 ^ this.state.slice15);
    this.state.slice74 = (this.state.slice15 ^ this.state.slice74);
    this.state.slice74 = (this.state.slice42 | this.state.slice74);
    this.state.slice74 = (this.state.slice65 ^ this.state.slice74);
    this.state.slice10 = (this.state.slice74 ^ this.state.slice10);
    // From here to slice161's last update, every word written is a function of slice10, slice34
    // and slice47 alone, partly through the copies made right after slice47 was formed. None of
    // these words is read again in this method; they are left in the state as computed.
    this.state.slice74 = (this.state.slice10 & (this.state.slice47 ^ 0xFFFFFFFF));
    this.state.slice65 = (this.state.slice10 & (this.state.slice34 ^ 0xFFFFFFFF));
    // slice15, slice48 and slice114 all get slice10 AND NOT slice34 AND NOT slice47. slice15 keeps
    // it, and the other two are later XORed with different terms.
    this.state.slice15 = (this.state.slice65 & (this.state.slice47 ^ 0xFFFFFFFF));
    this.state.slice48 = (this.state.slice65 & (this.state.slice47 ^ 0xFFFFFFFF));
    this.state.slice114 = (this.state.slice65 & (this.state.slice47 ^ 0xFFFFFFFF));
    // slice10 XOR (slice47 OR slice10) is slice47 AND NOT slice10. For example, slice47=1 and
    // slice10=0 give 0 ^ 1 = 1, and slice10=1 gives 1 ^ 1 = 0.
    this.state.slice35 = (this.state.slice47 | this.state.slice10);
    this.state.slice35 = (this.state.slice10 ^ this.state.slice35);
    this.state.slice148 = (this.state.slice34 ^ this.state.slice10);
    this.state.slice102 = (this.state.slice148 & (this.state.slice47 ^ 0xFFFFFFFF));
    this.state.slice74 = (this.state.slice148 ^ this.state.slice74);
    this.state.slice27 = (this.state.slice148 & (this.state.slice47 ^ 0xFFFFFFFF));
    this.state.slice148 = (this.state.slice47 | this.state.slice148);
    this.state.slice148 = (this.state.slice34 ^ this.state.slice148);
    this.state.slice55 = (this.state.slice10 ^ this.state.slice55);
    this.state.slice69 = (this.state.slice47 | this.state.slice10);
    this.state.slice69 = (this.state.slice65 ^ this.state.slice69);
    this.state.slice76 = (this.state.slice10 ^ this.state.slice47);
    this.state.slice75 = (this.state.slice10 & (this.state.slice47 ^ 0xFFFFFFFF));
    this.state.slice112 = (this.state.slice10 & (this.state.slice47 ^ 0xFFFFFFFF));
    this.state.slice138 = (this.state.slice34 | this.state.slice10);
    this.state.slice133 = (this.state.slice138 ^ this.state.slice133);
    this.state.slice106 = (this.state.slice47 | this.state.slice138);
    this.state.slice106 = (this.state.slice65 ^ this.state.slice106);
    this.state.slice114 = (this.state.slice138 ^ this.state.slice114);
    this.state.slice112 = (this.state.slice138 ^ this.state.slice112);
    // slice138 is slice34 OR slice10 at this point, so slice138 AND NOT slice10 equals slice34 AND
    // NOT slice10.
    this.state.slice65 = (this.state.slice138 & (this.state.slice10 ^ 0xFFFFFFFF));
    this.state.slice137 = (this.state.slice65 ^ this.state.slice137);
    this.state.slice65 = (this.state.slice47 | this.state.slice138);
    this.state.slice140 = (this.state.slice47 | this.state.slice10);
    this.state.slice161 = (this.state.slice34 & (this.state.slice10 ^ 0xFFFFFFFF));
    this.state.slice162 = (this.state.slice161 & (this.state.slice47 ^ 0xFFFFFFFF));
    this.state.slice162 = (this.state.slice34 ^ this.state.slice162);
    this.state.slice75 = (this.state.slice161 ^ this.state.slice75);
    this.state.slice9 = (this.state.slice161 & (this.state.slice47 ^ 0xFFFFFFFF));
    this.state.slice9 = (this.state.slice138 ^ this.state.slice9);
    this.state.slice27 = (this.state.slice161 ^ this.state.slice27);
    this.state.slice161 = (this.state.slice34 & this.state.slice10);
    this.state.slice102 = (this.state.slice161 ^ this.state.slice102);
    this.state.slice134 = (this.state.slice161 ^ this.state.slice134);
    this.state.slice48 = (this.state.slice161 ^ this.state.slice48);
    this.state.slice147 = (this.state.slice47 | this.state.slice161);
    this.state.slice147 = (this.state.slice34 ^ this.state.slice147);
    this.state.slice161 = (this.state.slice10 & (this.state.slice161 ^ 0xFFFFFFFF));
    // slice129 = slice38 XOR (slice122 AND NOT slice57) feeds two chains. One runs through slice31
    // and slice53 into slice107; the other runs through slice61, slice159 and slice143 and ends in
    // slice118.
    this.state.slice129 = (this.state.slice122 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice129 = (this.state.slice38 ^ this.state.slice129);
    this.state.slice107 = (this.state.slice129 ^ this.state.slice107);
    this.state.slice107 = (this.state.slice107 & (this.state.slice31 ^ 0xFFFFFFFF));
    this.state.slice107 = (this.state.slice53 ^ this.state.slice107);
    this.state.slice107 = (this.state.slice23 | this.state.slice107);
    this.state.slice61 = (this.state.slice129 ^ this.state.slice61);
    this.state.slice159 = (this.state.slice61 ^ this.state.slice159);
    this.state.slice143 = (this.state.slice159 ^ this.state.slice143);
    // slice118 absorbs the slice143 chain. Its new value immediately masks slice10 and slice52
    // into slice143 and slice159, and the slice20 and slice128 groups read slice118 again.
    this.state.slice118 = (this.state.slice143 ^ this.state.slice118);
    this.state.slice143 = (this.state.slice10 & (this.state.slice118 ^ 0xFFFFFFFF));
    this.state.slice159 = (this.state.slice52 & (this.state.slice118 ^ 0xFFFFFFFF));
    // slice8's entry value is read here for the last time. slice155 then gathers slice8, slice4,
    // slice46, slice42 and slice89 and is XORed with slice18's entry value; slice155 is not
    // reassigned after this, and later stages read it as an input.
    this.state.slice8 = (this.state.slice8 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice8 = (this.state.slice60 ^ this.state.slice8);
    this.state.slice155 = (this.state.slice8 ^ this.state.slice155);
    this.state.slice155 = (this.state.slice4 & this.state.slice155);
    this.state.slice155 = (this.state.slice46 ^ this.state.slice155);
    this.state.slice155 = (this.state.slice42 | this.state.slice155);
    this.state.slice155 = (this.state.slice89 ^ this.state.slice155);
    this.state.slice155 = (this.state.slice155 ^ this.state.slice18);
    // slice89, slice46 and slice8 are three combinations of the new slice155 with slice72 and
    // slice82. Each waits until the last stage before it is used.
    this.state.slice89 = (this.state.slice72 | this.state.slice155);
    this.state.slice46 = (this.state.slice155 & (this.state.slice72 ^ 0xFFFFFFFF));
    this.state.slice8 = (this.state.slice82 | this.state.slice155);
    // slice122 AND NOT slice57 AND NOT slice17 has no bits where slice57 is set, so XOR with
    // slice57 acts as OR. slice122 becomes slice99 XOR (slice31 OR slice57 OR (slice122 AND NOT
    // slice17)), with slice99 and slice122 at their entry values.
    this.state.slice122 = (this.state.slice122 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice122 = (this.state.slice122 & (this.state.slice17 ^ 0xFFFFFFFF));
    this.state.slice122 = (this.state.slice57 ^ this.state.slice122);
    this.state.slice122 = (this.state.slice31 | this.state.slice122);
    this.state.slice122 = (this.state.slice99 ^ this.state.slice122);
    // slice32 absorbs slice122 plus the slice87 term saved earlier. From now on, slice32 differs
    // from the value used for slice124 at the start of the second stage.
    this.state.slice87 = (this.state.slice122 ^ this.state.slice87);
    this.state.slice32 = (this.state.slice87 ^ this.state.slice32);
    // slice87, slice139 and slice107 chain into slice50. The final slice107 = slice50 OR slice160
    // is not read again in this method.
    this.state.slice87 = (this.state.slice38 & (this.state.slice57 ^ 0xFFFFFFFF));
    this.state.slice87 = (this.state.slice4 ^ this.state.slice87);
    this.state.slice87 = (this.state.slice87 & (this.state.slice17 ^ 0xFFFFFFFF));
    this.state.slice87 = (this.state.slice45 ^ this.state.slice87);
    this.state.slice139 = (this.state.slice87 ^ this.state.slice139);
    this.state.slice107 = (this.state.slice139 ^ this.state.slice107);
    this.state.slice50 = (this.state.slice107 ^ this.state.slice50);
    this.state.slice107 = (this.state.slice50 | this.state.slice160);
    // Starts a stage centred on slice11: slice151 mixes slice0, slice19, slice58 and slice62 at
    // their entry values, and slice11 absorbs the result. slice85, slice108 and slice59, still at
    // its entry value, then act as masks.
    this.state.slice151 = (this.state.slice151 & (this.state.slice0 ^ 0xFFFFFFFF));
    this.state.slice151 = (this.state.slice19 ^ this.state.slice151);
    this.state.slice151 = (this.state.slice58 & this.state.slice151);
    this.state.slice151 = (this.state.slice62 ^ this.state.slice151);
    this.state.slice11 = (this.state.slice151 ^ this.state.slice11);
    this.state.slice151 = (this.state.slice144 ^ this.state.slice11);
    // slice11 AND NOT slice130 is recomputed four times in this stage, and each copy is combined
    // with a different word: slice85 and slice62 here, slice111, slice77 and slice153 further
    // down.
    this.state.slice62 = (this.state.slice11 & (this.state.slice130 ^ 0xFFFFFFFF));
    this.state.slice19 = (this.state.slice85 & this.state.slice62);
    this.state.slice62 = (this.state.slice85 & (this.state.slice62 ^ 0xFFFFFFFF));
    this.state.slice62 = (this.state.slice153 ^ this.state.slice62);
    this.state.slice62 = (this.state.slice108 & this.state.slice62);
    // slice87 = slice111 XOR (slice11 AND NOT slice130) is read in two places: in slice45's AND
    // and OR with slice85 here, and in the final slice139 term before slice60.
    this.state.slice139 = (this.state.slice11 & (this.state.slice111 ^ 0xFFFFFFFF));
    this.state.slice139 = (this.state.slice130 ^ this.state.slice139);
    this.state.slice139 = (this.state.slice85 & this.state.slice139);
    this.state.slice87 = (this.state.slice11 & (this.state.slice130 ^ 0xFFFFFFFF));
    this.state.slice87 = (this.state.slice111 ^ this.state.slice87);
    this.state.slice45 = (this.state.slice85 & this.state.slice87);
    this.state.slice45 = (this.state.slice151 ^ this.state.slice45);
    this.state.slice62 = (this.state.slice45 ^ this.state.slice62);
    this.state.slice45 = (this.state.slice85 | this.state.slice87);
    this.state.slice45 = (this.state.slice108 & this.state.slice45);
    // slice122 and slice151 both receive slice85 AND (slice77 XOR (slice11 AND slice130)).
    // slice151 is consumed within this group, while slice122 waits until slice144 is added to it.
    this.state.slice151 = (this.state.slice11 & this.state.slice130);
    this.state.slice151 = (this.state.slice77 ^ this.state.slice151);
    this.state.slice122 = (this.state.slice85 & this.state.slice151);
    this.state.slice151 = (this.state.slice85 & this.state.slice151);
    this.state.slice99 = (this.state.slice11 & this.state.slice130);
    this.state.slice99 = (this.state.slice111 ^ this.state.slice99);
    this.state.slice99 = (this.state.slice85 & (this.state.slice99 ^ 0xFFFFFFFF));
    // slice60 is built twice. The second build, slice108 AND NOT (slice85 AND (slice153 XOR
    // (slice11 AND NOT slice130))), is the one later combined with slice139 and carried into
    // slice122, slice30, slice77 and slice26.
    this.state.slice60 = (this.state.slice11 & (this.state.slice130 ^ 0xFFFFFFFF));
    this.state.slice60 = (this.state.slice77 ^ this.state.slice60);
    this.state.slice151 = (this.state.slice60 ^ this.state.slice151);
    this.state.slice151 = (this.state.slice108 & (this.state.slice151 ^ 0xFFFFFFFF));
    this.state.slice60 = (this.state.slice11 & (this.state.slice130 ^ 0xFFFFFFFF));
    this.state.slice60 = (this.state.slice153 ^ this.state.slice60);
    this.state.slice60 = (this.state.slice85 & this.state.slice60);
    this.state.slice60 = (this.state.slice108 & (this.state.slice60 ^ 0xFFFFFFFF));
    // slice77's entry value was read for the last time in the slice60 build above. slice77 is
    // reused for slice153 XOR slice11, which flows into slice139 and into a slice59 OR term.
    this.state.slice77 = (this.state.slice153 ^ this.state.slice11);
    this.state.slice139 = (this.state.slice77 ^ this.state.slice139);
    this.state.slice77 = (this.state.slice77 & (this.state.slice85 ^ 0xFFFFFFFF));
    // slice84's entry value is read only here. slice84 then carries slice153 XOR (slice11 AND NOT
    // slice84) into slice77 and slice139.
    this.state.slice84 = (this.state.slice11 & (this.state.slice84 ^ 0xFFFFFFFF));
    this.state.slice84 = (this.state.slice153 ^ this.state.slice84);
    this.state.slice77 = (this.state.slice84 ^ this.state.slice77);
    this.state.slice77 = (this.state.slice108 & this.state.slice77);
    this.state.slice77 = (this.state.slice139 ^ this.state.slice77);
    this.state.slice77 = (this.state.slice59 | this.state.slice77);
    this.state.slice139 = (this.state.slice130 ^ this.state.slice11);
    this.state.slice139 = (this.state.slice85 & this.state.slice139);
    this.state.slice139 = (this.state.slice84 ^ this.state.slice139);
    // slice151 collects slice11 AND NOT slice66 through slice19 and is then ANDed with slice59, so
    // its bits are 0 wherever slice59 is 0.
    this.state.slice84 = (this.state.slice11 & (this.state.slice66 ^ 0xFFFFFFFF));
    this.state.slice19 = (this.state.slice84 ^ this.state.slice19);
    this.state.slice151 = (this.state.slice19 ^ this.state.slice151);
    this.state.slice151 = (this.state.slice151 & this.state.slice59);
    // slice144 and slice135 read their entry values here. The slice135 result is masked by NOT
    // slice108 and NOT slice59, XORed with slice62 and folded into slice39.
    this.state.slice144 = (this.state.slice11 & (this.state.slice144 ^ 0xFFFFFFFF));
    this.state.slice144 = (this.state.slice66 ^ this.state.slice144);
    this.state.slice135 = (this.state.slice144 ^ this.state.slice135);
    this.state.slice135 = (this.state.slice108 & (this.state.slice135 ^ 0xFFFFFFFF));
    this.state.slice135 = (this.state.slice59 & (this.state.slice135 ^ 0xFFFFFFFF));
    this.state.slice135 = (this.state.slice62 ^ this.state.slice135);
    this.state.slice39 = (this.state.slice135 ^ this.state.slice39);
    // slice122 = slice59 AND (slice139 XOR (slice108 AND (slice144 XOR slice122))) is 0 wherever
    // slice59 is 0, before slice60 joins it on the way to slice30.
    this.state.slice122 = (this.state.slice144 ^ this.state.slice122);
    this.state.slice122 = (this.state.slice108 & this.state.slice122);
    this.state.slice122 = (this.state.slice139 ^ this.state.slice122);
    this.state.slice122 = (this.state.slice122 & this.state.slice59);
    // slice130 XOR (slice11 AND slice130) is slice130 AND NOT slice11. With slice130=1 and
    // slice11=1 the term is 0; with slice11=0 it is 1.
    this.state.slice139 = (this.state.slice11 & this.state.slice130);
    this.state.slice139 = (this.state.slice130 ^ this.state.slice139);
    this.state.slice139 = (this.state.slice85 & (this.state.slice139 ^ 0xFFFFFFFF));
    this.state.slice139 = (this.state.slice87 ^ this.state.slice139);
    this.state.slice60 = (this.state.slice139 ^ this.state.slice60);
    this.state.slice122 = (this.state.slice60 ^ this.state.slice122);
    this.state.slice30 = (this.state.slice122 ^ this.state.slice30);
    // Up to slice123, every word written is a function of the new slice30 with slice22, slice16,
    // slice160 and slice50. None is read again in this method; they are left in the state as
    // computed.
    this.state.slice122 = (this.state.slice30 & (this.state.slice22 ^ 0xFFFFFFFF));
    // slice30 AND NOT (slice30 AND NOT slice22) reduces to slice30 AND slice22.
    this.state.slice139 = (this.state.slice30 & (this.state.slice122 ^ 0xFFFFFFFF));
    this.state.slice139 = (this.state.slice139 ^ this.state.slice16);
    this.state.slice87 = (this.state.slice160 | this.state.slice30);
    this.state.slice144 = (this.state.slice50 | this.state.slice87);
    this.state.slice135 = (this.state.slice30 & (this.state.slice160 ^ 0xFFFFFFFF));
    this.state.slice62 = (this.state.slice30 & (this.state.slice135 ^ 0xFFFFFFFF));
    this.state.slice66 = (this.state.slice16 & (this.state.slice30 ^ 0xFFFFFFFF));
    this.state.slice19 = (this.state.slice30 & this.state.slice22);
    this.state.slice66 = (this.state.slice19 ^ this.state.slice66);
    this.state.slice84 = (this.state.slice16 & this.state.slice19);
    this.state.slice153 = (this.state.slice160 ^ this.state.slice30);
    this.state.slice61 = (this.state.slice16 & this.state.slice30);
    this.state.slice61 = (this.state.slice122 ^ this.state.slice61);
    this.state.slice129 = (this.state.slice16 & this.state.slice30);
    this.state.slice129 = (this.state.slice19 ^ this.state.slice129);
    this.state.slice19 = (this.state.slice22 & (this.state.slice30 ^ 0xFFFFFFFF));
    this.state.slice53 = (this.state.slice19 | this.state.slice30);
    this.state.slice53 = (this.state.slice53 ^ this.state.slice16);
    this.state.slice84 = (this.state.slice19 ^ this.state.slice84);
    this.state.slice86 = (this.state.slice16 & this.state.slice30);
    this.state.slice86 = (this.state.slice19 ^ this.state.slice86);
    this.state.slice19 = (this.state.slice16 & (this.state.slice30 ^ 0xFFFFFFFF));
    this.state.slice19 = (this.state.slice122 ^ this.state.slice19);
    this.state.slice64 = (this.state.slice16 & (this.state.slice30 ^ 0xFFFFFFFF));
    this.state.slice41 = (this.state.slice160 & (this.state.slice30 ^ 0xFFFFFFFF));
    this.state.slice121 = (this.state.slice30 | this.state.slice41);
    this.state.slice92 = (this.state.slice22 ^ this.state.slice30);
    this.state.slice146 = (this.state.slice16 & (this.state.slice92 ^ 0xFFFFFFFF));
    this.state.slice146 = (this.state.slice92 ^ this.state.slice146);
    this.state.slice83 = (this.state.slice16 & this.state.slice92);
    this.state.slice83 = (this.state.slice92 ^ this.state.slice83);
    this.state.slice64 = (this.state.slice92 ^ this.state.slice64);
    this.state.slice142 = (this.state.slice16 & this.state.slice92);
    this.state.slice142 = (this.state.slice30 ^ this.state.slice142);
    this.state.slice109 = (this.state.slice16 & this.state.slice30);
    this.state.slice109 = (this.state.slice22 ^ this.state.slice109);
    this.state.slice123 = (this.state.slice160 & this.state.slice30);
    // slice77, built as a slice59 OR term above, absorbs slice60 and is folded into slice26, which
    // the slice131 group reads later.
    this.state.slice77 = (this.state.slice60 ^ this.state.slice77);
    this.state.slice26 = (this.state.slice77 ^ this.state.slice26);
    // slice81's entry value is read only here. slice130 XOR (slice11 AND slice81) then passes
    // through slice99, slice45 and slice151 into slice14.
    this.state.slice81 = (this.state.slice11 & this.state.slice81);
    this.state.slice81 = (this.state.slice130 ^ this.state.slice81);
    this.state.slice99 = (this.state.slice81 ^ this.state.slice99);
    this.state.slice45 = (this.state.slice99 ^ this.state.slice45);
    this.state.slice151 = (this.state.slice45 ^ this.state.slice151);
    this.state.slice14 = (this.state.slice151 ^ this.state.slice14);
    // slice143 still holds slice10 AND NOT slice118 from the slice57 stage, so this is slice14 AND
    // NOT (slice10 AND NOT slice118). It waits for the slice20 group.
    this.state.slice143 = (this.state.slice14 & (this.state.slice143 ^ 0xFFFFFFFF));
    // slice18, slice0, slice5 and slice58 are all read at their entry values here. The result,
    // masked by NOT slice58 and XORed with slice124, is folded into slice150.
    this.state.slice18 = (this.state.slice18 & this.state.slice0);
    this.state.slice18 = (this.state.slice63 ^ this.state.slice18);
    this.state.slice18 = (this.state.slice5 | this.state.slice18);
    this.state.slice98 = (this.state.slice18 ^ this.state.slice98);
    this.state.slice98 = (this.state.slice98 & (this.state.slice58 ^ 0xFFFFFFFF));
    this.state.slice98 = (this.state.slice124 ^ this.state.slice98);
    this.state.slice150 = (this.state.slice98 ^ this.state.slice150);
    // slice98 and slice124 both receive slice7 OR (slice150 AND NOT slice157); slice124's earlier
    // value was already folded into slice150 above.
    this.state.slice98 = (this.state.slice150 & (this.state.slice157 ^ 0xFFFFFFFF));
    this.state.slice124 = (this.state.slice7 | this.state.slice98);
    this.state.slice98 = (this.state.slice7 | this.state.slice98);
    // Words in this group are built in up to three layers: a term selected by slice150, masked by
    // slice71, then by slice117, with partner words XORed in between. slice71 and slice117 are
    // only read, never reassigned, in this method. slice90 shows the first two layers with
    // slice163's and slice90's entry values.
    this.state.slice90 = (this.state.slice150 & this.state.slice90);
    this.state.slice90 = (this.state.slice163 ^ this.state.slice90);
    this.state.slice90 = (this.state.slice71 & (this.state.slice90 ^ 0xFFFFFFFF));
    this.state.slice156 = (this.state.slice150 & (this.state.slice156 ^ 0xFFFFFFFF));
    this.state.slice156 = (this.state.slice165 ^ this.state.slice156);
    // slice157 XOR (slice150 AND NOT slice157) is slice157 OR slice150, so slice165 = slice7 AND
    // (slice157 OR slice150).
    this.state.slice165 = (this.state.slice150 & (this.state.slice157 ^ 0xFFFFFFFF));
    this.state.slice165 = (this.state.slice157 ^ this.state.slice165);
    this.state.slice165 = (this.state.slice7 & this.state.slice165);
    this.state.slice96 = (this.state.slice150 & (this.state.slice96 ^ 0xFFFFFFFF));
    this.state.slice96 = (this.state.slice110 ^ this.state.slice96);
    this.state.slice96 = (this.state.slice71 & (this.state.slice96 ^ 0xFFFFFFFF));
    // slice149 and slice163 are slice150 selections that later groups read again: slice149 in the
    // slice131 update, and slice163 when slice125 joins it.
    this.state.slice149 = (this.state.slice149 & (this.state.slice150 ^ 0xFFFFFFFF));
    this.state.slice110 = (this.state.slice150 & (this.state.slice7 ^ 0xFFFFFFFF));
    this.state.slice163 = (this.state.slice150 & this.state.slice157);
    this.state.slice18 = (this.state.slice150 & (this.state.slice73 ^ 0xFFFFFFFF));
    this.state.slice18 = (this.state.slice97 ^ this.state.slice18);
    // slice5's entry value was last read in the slice150 update above, so slice5 can be reused. It
    // gets slice71 AND NOT (slice141 XOR (slice150 AND slice152)) and later absorbs slice97 XOR
    // (slice54 OR slice150).
    this.state.slice5 = (this.state.slice150 & this.state.slice152);
    this.state.slice5 = (this.state.slice141 ^ this.state.slice5);
    this.state.slice5 = (this.state.slice71 & (this.state.slice5 ^ 0xFFFFFFFF));
    this.state.slice28 = (this.state.slice150 & (this.state.slice28 ^ 0xFFFFFFFF));
    this.state.slice28 = (this.state.slice68 ^ this.state.slice28);
    this.state.slice28 = (this.state.slice71 & (this.state.slice28 ^ 0xFFFFFFFF));
    this.state.slice28 = (this.state.slice156 ^ this.state.slice28);
    // slice157 XOR (slice150 AND slice157) is slice157 AND NOT slice150, so slice156 ends as
    // slice157 AND NOT slice150 AND NOT slice7. Its earlier value was already used by slice28.
    this.state.slice156 = (this.state.slice150 & this.state.slice157);
    this.state.slice156 = (this.state.slice157 ^ this.state.slice156);
    this.state.slice156 = (this.state.slice156 & (this.state.slice7 ^ 0xFFFFFFFF));
    this.state.slice68 = (this.state.slice54 | this.state.slice150);
    this.state.slice68 = (this.state.slice97 ^ this.state.slice68);
    this.state.slice5 = (this.state.slice68 ^ this.state.slice5);
    // slice68 uses all three layers. slice150 selects slice97, slice71 masks the XOR with
    // slice158, slice119's entry value is added, slice117 masks the complement, and slice28 is
    // added before slice43 absorbs the result.
    this.state.slice68 = (this.state.slice150 & this.state.slice97);
    this.state.slice68 = (this.state.slice158 ^ this.state.slice68);
    this.state.slice68 = (this.state.slice71 & this.state.slice68);
    this.state.slice68 = (this.state.slice119 ^ this.state.slice68);
    this.state.slice68 = (this.state.slice117 & (this.state.slice68 ^ 0xFFFFFFFF));
    this.state.slice68 = (this.state.slice28 ^ this.state.slice68);
    this.state.slice43 = (this.state.slice68 ^ this.state.slice43);
    // slice95 and slice90 take their last partner terms here. slice90 gathers slice126's entry
    // value and passes into slice152, which slice20 absorbs.
    this.state.slice95 = (this.state.slice150 & (this.state.slice95 ^ 0xFFFFFFFF));
    this.state.slice95 = (this.state.slice54 ^ this.state.slice95);
    this.state.slice95 = (this.state.slice71 & this.state.slice95);
    this.state.slice95 = (this.state.slice18 ^ this.state.slice95);
    this.state.slice126 = (this.state.slice150 & (this.state.slice126 ^ 0xFFFFFFFF));
    this.state.slice126 = (this.state.slice158 ^ this.state.slice126);
    this.state.slice90 = (this.state.slice126 ^ this.state.slice90);
    this.state.slice152 = (this.state.slice150 & this.state.slice152);
    this.state.slice152 = (this.state.slice154 ^ this.state.slice152);
    this.state.slice152 = (this.state.slice117 & (this.state.slice152 ^ 0xFFFFFFFF));
    this.state.slice152 = (this.state.slice90 ^ this.state.slice152);
    this.state.slice20 = (this.state.slice152 ^ this.state.slice20);
    // Starts a group over slice20, slice10 and slice118, with slice14 and slice36 as masks and
    // slice120 splitting results at the end. slice152, slice154 and slice90 are reused as scratch
    // from here.
    this.state.slice152 = (this.state.slice20 | this.state.slice10);
    this.state.slice90 = (this.state.slice20 & (this.state.slice118 ^ 0xFFFFFFFF));
    // slice154 = slice20 XOR slice10, masked by NOT slice118, is used three times, for slice126,
    // slice158 and slice152, each XORed with a different word.
    this.state.slice154 = (this.state.slice20 ^ this.state.slice10);
    this.state.slice126 = (this.state.slice154 & (this.state.slice118 ^ 0xFFFFFFFF));
    this.state.slice126 = (this.state.slice20 ^ this.state.slice126);
    this.state.slice126 = (this.state.slice14 & (this.state.slice126 ^ 0xFFFFFFFF));
    this.state.slice158 = (this.state.slice154 & (this.state.slice118 ^ 0xFFFFFFFF));
    this.state.slice158 = (this.state.slice152 ^ this.state.slice158);
    this.state.slice158 = (this.state.slice14 & (this.state.slice158 ^ 0xFFFFFFFF));
    this.state.slice152 = (this.state.slice154 & (this.state.slice118 ^ 0xFFFFFFFF));
    this.state.slice152 = (this.state.slice10 ^ this.state.slice152);
    this.state.slice143 = (this.state.slice152 ^ this.state.slice143);
    this.state.slice90 = (this.state.slice154 ^ this.state.slice90);
    this.state.slice90 = (this.state.slice14 & this.state.slice90);
    this.state.slice152 = (this.state.slice118 | this.state.slice154);
    this.state.slice152 = (this.state.slice20 ^ this.state.slice152);
    this.state.slice158 = (this.state.slice152 ^ this.state.slice158);
    // slice154 XOR (slice118 OR slice154) is slice118 AND NOT slice154. slice14 then splits it
    // into an AND half, stored in slice154, and an AND NOT half, kept in slice152.
    this.state.slice152 = (this.state.slice118 | this.state.slice154);
    this.state.slice152 = (this.state.slice154 ^ this.state.slice152);
    this.state.slice154 = (this.state.slice152 & this.state.slice14);
    this.state.slice152 = (this.state.slice152 & (this.state.slice14 ^ 0xFFFFFFFF));
    // slice18 = slice10 AND NOT slice20 feeds slice54, slice68, slice154 and slice28. ORing
    // slice36 in makes slice154 1 wherever slice36 is set.
    this.state.slice18 = (this.state.slice10 & (this.state.slice20 ^ 0xFFFFFFFF));
    this.state.slice54 = (this.state.slice118 | this.state.slice18);
    this.state.slice68 = (this.state.slice14 & (this.state.slice18 ^ 0xFFFFFFFF));
    this.state.slice154 = (this.state.slice18 ^ this.state.slice154);
    this.state.slice154 = (this.state.slice36 | this.state.slice154);
    this.state.slice28 = (this.state.slice18 & (this.state.slice118 ^ 0xFFFFFFFF));
    this.state.slice119 = (this.state.slice118 | this.state.slice20);
    this.state.slice141 = (this.state.slice10 & this.state.slice20);
    this.state.slice119 = (this.state.slice141 ^ this.state.slice119);
    this.state.slice90 = (this.state.slice119 ^ this.state.slice90);
    this.state.slice154 = (this.state.slice90 ^ this.state.slice154);
    // slice90 is reused for slice20 AND NOT slice10, the mirror of slice18, and is combined with
    // slice118, slice14 and slice36 to build slice68 and slice119.
    this.state.slice90 = (this.state.slice20 & (this.state.slice10 ^ 0xFFFFFFFF));
    this.state.slice119 = (this.state.slice90 & (this.state.slice118 ^ 0xFFFFFFFF));
    this.state.slice119 = (this.state.slice18 ^ this.state.slice119);
    this.state.slice68 = (this.state.slice119 ^ this.state.slice68);
    this.state.slice68 = (this.state.slice36 | this.state.slice68);
    this.state.slice68 = (this.state.slice158 ^ this.state.slice68);
    // slice120 splits slice68 into slice120 AND NOT slice68 and slice68 AND NOT slice120; after
    // slice152 is added to both, they are folded into slice59 and slice49. The halves differ by
    // slice120 XOR slice68: slice120=1 and slice68=0 give 1 and 0.
    this.state.slice158 = (this.state.slice120 & (this.state.slice68 ^ 0xFFFFFFFF));
    this.state.slice68 = (this.state.slice68 & (this.state.slice120 ^ 0xFFFFFFFF));
    this.state.slice119 = (this.state.slice14 & (this.state.slice90 ^ 0xFFFFFFFF));
    this.state.slice119 = (this.state.slice28 ^ this.state.slice119);
    this.state.slice119 = (this.state.slice119 & (this.state.slice36 ^ 0xFFFFFFFF));
    this.state.slice54 = (this.state.slice90 ^ this.state.slice54);
    this.state.slice126 = (this.state.slice54 ^ this.state.slice126);
    this.state.slice119 = (this.state.slice126 ^ this.state.slice119);
    // A slice120 AND/OR split of slice119. The OR half plus slice154 is folded into slice13, and
    // the AND half plus slice154 plus slice71 becomes the new slice119, which is not reassigned
    // afterwards and drives the last stage.
    this.state.slice126 = (this.state.slice120 | this.state.slice119);
    this.state.slice126 = (this.state.slice154 ^ this.state.slice126);
    this.state.slice13 = (this.state.slice126 ^ this.state.slice13);
    this.state.slice119 = (this.state.slice119 & this.state.slice120);
    this.state.slice119 = (this.state.slice154 ^ this.state.slice119);
    this.state.slice119 = (this.state.slice119 ^ this.state.slice71);
    // slice152 absorbs slice90, is forced to 1 where slice36 is set and then adds slice143, the
    // slice14 term built earlier, before its slice120 parts reach slice49 and slice59.
    this.state.slice152 = (this.state.slice90 ^ this.state.slice152);
    this.state.slice152 = (this.state.slice36 | this.state.slice152);
    this.state.slice152 = (this.state.slice143 ^ this.state.slice152);
    this.state.slice68 = (this.state.slice152 ^ this.state.slice68);
    this.state.slice49 = (this.state.slice68 ^ this.state.slice49);
    this.state.slice158 = (this.state.slice152 ^ this.state.slice158);
    // slice59 changes here for the first time. Every earlier use of it as a mask saw its entry
    // value, and only the slice38 group below reads the new one.
    this.state.slice59 = (this.state.slice158 ^ this.state.slice59);
    // slice97 reads its entry value for the last time and, with slice78, slice95 and slice117,
    // forms the term folded into slice128. None of the words then derived from slice128 and
    // slice52 is read again in this method.
    this.state.slice97 = (this.state.slice150 & (this.state.slice97 ^ 0xFFFFFFFF));
    this.state.slice97 = (this.state.slice78 ^ this.state.slice97);
    this.state.slice96 = (this.state.slice97 ^ this.state.slice96);
    this.state.slice96 = (this.state.slice117 & (this.state.slice96 ^ 0xFFFFFFFF));
    this.state.slice96 = (this.state.slice95 ^ this.state.slice96);
    this.state.slice128 = (this.state.slice96 ^ this.state.slice128);
    this.state.slice96 = (this.state.slice128 | this.state.slice88);
    this.state.slice95 = (this.state.slice128 & (this.state.slice118 ^ 0xFFFFFFFF));
    this.state.slice97 = (this.state.slice128 & (this.state.slice118 ^ 0xFFFFFFFF));
    this.state.slice78 = (this.state.slice97 & this.state.slice52);
    this.state.slice97 = (this.state.slice97 & this.state.slice52);
    this.state.slice158 = (this.state.slice52 | this.state.slice128);
    this.state.slice158 = (this.state.slice158 & (this.state.slice36 ^ 0xFFFFFFFF));
    this.state.slice152 = (this.state.slice118 | this.state.slice128);
    this.state.slice68 = (this.state.slice52 & (this.state.slice152 ^ 0xFFFFFFFF));
    this.state.slice152 = (this.state.slice52 & this.state.slice152);
    // slice73 gets all three layers. slice150 selects slice73's entry value, slice103's entry
    // value is added, slice71 masks, slice149 is added, slice117 masks, and slice5 is added before
    // slice131 absorbs the result.
    this.state.slice73 = (this.state.slice150 & this.state.slice73);
    this.state.slice73 = (this.state.slice103 ^ this.state.slice73);
    this.state.slice73 = (this.state.slice71 & (this.state.slice73 ^ 0xFFFFFFFF));
    this.state.slice73 = (this.state.slice149 ^ this.state.slice73);
    this.state.slice73 = (this.state.slice117 & (this.state.slice73 ^ 0xFFFFFFFF));
    this.state.slice73 = (this.state.slice5 ^ this.state.slice73);
    this.state.slice131 = (this.state.slice73 ^ this.state.slice131);
    // slice73 is reused for slice131 AND NOT slice1 AND NOT slice145 and held until near the end,
    // where it is XORed with slice45.
    this.state.slice73 = (this.state.slice131 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice73 = (this.state.slice73 & (this.state.slice145 ^ 0xFFFFFFFF));
    // Starts a group over the new slice131, slice1 and slice26, with slice34, slice101 and slice12
    // as masks. slice5 = slice131 OR slice26 is its first building block.
    this.state.slice5 = (this.state.slice131 | this.state.slice26);
    // (slice1 OR slice5) XOR slice5 is slice1 AND NOT slice5, so slice149 = slice34 AND slice1 AND
    // NOT slice5. With slice1=1 and slice131=slice26=0, the bit equals slice34's bit; otherwise it
    // is 0.
    this.state.slice149 = (this.state.slice1 | this.state.slice5);
    this.state.slice149 = (this.state.slice5 ^ this.state.slice149);
    this.state.slice149 = (this.state.slice34 & this.state.slice149);
    this.state.slice103 = (this.state.slice5 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice103 = (this.state.slice131 ^ this.state.slice103);
    this.state.slice143 = (this.state.slice34 & this.state.slice103);
    this.state.slice103 = (this.state.slice103 & (this.state.slice34 ^ 0xFFFFFFFF));
    // slice90 and slice154 receive the same value, slice5 AND NOT slice1. slice90 is later
    // combined with slice103, and slice154 with slice63.
    this.state.slice90 = (this.state.slice5 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice154 = (this.state.slice5 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice126 = (this.state.slice5 & (this.state.slice26 ^ 0xFFFFFFFF));
    this.state.slice54 = (this.state.slice1 | this.state.slice126);
    this.state.slice54 = (this.state.slice131 ^ this.state.slice54);
    this.state.slice126 = (this.state.slice1 | this.state.slice126);
    this.state.slice126 = (this.state.slice126 | this.state.slice34);
    // slice18 before its XOR with slice26, and slice28 after its own AND NOT slice1, hold the same
    // value: slice131 AND NOT slice26 AND NOT slice1.
    this.state.slice28 = (this.state.slice131 & (this.state.slice26 ^ 0xFFFFFFFF));
    this.state.slice18 = (this.state.slice28 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice18 = (this.state.slice26 ^ this.state.slice18);
    this.state.slice28 = (this.state.slice28 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice141 = (this.state.slice131 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice63 = (this.state.slice131 ^ this.state.slice26);
    this.state.slice151 = (this.state.slice63 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice45 = (this.state.slice34 | this.state.slice151);
    this.state.slice45 = (this.state.slice54 ^ this.state.slice45);
    this.state.slice151 = (this.state.slice151 & (this.state.slice34 ^ 0xFFFFFFFF));
    this.state.slice151 = (this.state.slice18 ^ this.state.slice151);
    this.state.slice154 = (this.state.slice63 ^ this.state.slice154);
    this.state.slice154 = (this.state.slice154 & (this.state.slice34 ^ 0xFFFFFFFF));
    this.state.slice154 = (this.state.slice54 ^ this.state.slice154);
    // slice154 is forced to 1 wherever slice101 is set before slice28's term is added. It then
    // waits for slice12 to mask its partner before slice42 absorbs both.
    this.state.slice154 = (this.state.slice154 | this.state.slice101);
    this.state.slice103 = (this.state.slice63 ^ this.state.slice103);
    this.state.slice28 = (this.state.slice63 ^ this.state.slice28);
    this.state.slice18 = (this.state.slice34 & this.state.slice28);
    this.state.slice18 = (this.state.slice101 | this.state.slice18);
    this.state.slice18 = (this.state.slice45 ^ this.state.slice18);
    this.state.slice28 = (this.state.slice34 & (this.state.slice28 ^ 0xFFFFFFFF));
    this.state.slice28 = (this.state.slice54 ^ this.state.slice28);
    this.state.slice154 = (this.state.slice28 ^ this.state.slice154);
    // slice131 XOR (slice131 AND NOT slice1) is slice131 AND slice1, so slice28 is reused for that
    // value. slice54 takes its part outside slice34, and slice149 adds it to slice34 AND slice1
    // AND NOT slice5.
    this.state.slice28 = (this.state.slice131 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice28 = (this.state.slice131 ^ this.state.slice28);
    this.state.slice54 = (this.state.slice28 & (this.state.slice34 ^ 0xFFFFFFFF));
    this.state.slice149 = (this.state.slice28 ^ this.state.slice149);
    // slice45 = slice103 XOR (slice101 OR (slice1 XOR (slice34 OR (slice5 XOR (slice1 OR
    // slice131))))), using the earlier slice103 value, after which slice103 is reused.
    this.state.slice45 = (this.state.slice1 | this.state.slice131);
    this.state.slice45 = (this.state.slice5 ^ this.state.slice45);
    this.state.slice45 = (this.state.slice45 | this.state.slice34);
    this.state.slice45 = (this.state.slice1 ^ this.state.slice45);
    this.state.slice45 = (this.state.slice101 | this.state.slice45);
    this.state.slice45 = (this.state.slice103 ^ this.state.slice45);
    // slice26 AND NOT (slice131 AND slice26) is slice26 AND NOT slice131. slice5 becomes slice1 OR
    // that, and slice99 = (slice131 AND slice26) XOR slice1 feeds the slice143 and slice90 terms.
    this.state.slice103 = (this.state.slice131 & this.state.slice26);
    this.state.slice5 = (this.state.slice26 & (this.state.slice103 ^ 0xFFFFFFFF));
    this.state.slice5 = (this.state.slice1 | this.state.slice5);
    this.state.slice99 = (this.state.slice103 ^ this.state.slice1);
    this.state.slice143 = (this.state.slice99 ^ this.state.slice143);
    this.state.slice143 = (this.state.slice143 & (this.state.slice101 ^ 0xFFFFFFFF));
    this.state.slice54 = (this.state.slice103 ^ this.state.slice54);
    this.state.slice54 = (this.state.slice54 & (this.state.slice101 ^ 0xFFFFFFFF));
    // slice103 is reused for slice26 AND NOT slice131, the same value as the inner term of slice5
    // above, and gives rise to slice81 and, through AND NOT slice1, slice149.
    this.state.slice103 = (this.state.slice26 & (this.state.slice131 ^ 0xFFFFFFFF));
    this.state.slice81 = (this.state.slice103 & (this.state.slice34 ^ 0xFFFFFFFF));
    this.state.slice81 = (this.state.slice28 ^ this.state.slice81);
    this.state.slice81 = (this.state.slice81 & (this.state.slice101 ^ 0xFFFFFFFF));
    this.state.slice81 = (this.state.slice149 ^ this.state.slice81);
    // slice12 gates both branches. slice81 keeps the complement of its term where slice12 is 1,
    // slice126 keeps its term where slice12 is 1, and both are 0 where slice12 is 0.
    this.state.slice81 = (this.state.slice12 & (this.state.slice81 ^ 0xFFFFFFFF));
    this.state.slice149 = (this.state.slice103 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice126 = (this.state.slice149 ^ this.state.slice126);
    this.state.slice126 = (this.state.slice12 & this.state.slice126);
    this.state.slice126 = (this.state.slice154 ^ this.state.slice126);
    this.state.slice42 = (this.state.slice126 ^ this.state.slice42);
    this.state.slice5 = (this.state.slice103 ^ this.state.slice5);
    this.state.slice5 = (this.state.slice34 & (this.state.slice5 ^ 0xFFFFFFFF));
    this.state.slice5 = (this.state.slice63 ^ this.state.slice5);
    this.state.slice143 = (this.state.slice5 ^ this.state.slice143);
    this.state.slice81 = (this.state.slice143 ^ this.state.slice81);
    // slice38 changes here for the first time; every earlier read in this method used its entry
    // value. The updated slice59 then splits it into slice81, slice143 and slice5 = slice59 OR
    // slice38, none of which is read again.
    this.state.slice38 = (this.state.slice81 ^ this.state.slice38);
    this.state.slice81 = (this.state.slice38 & this.state.slice59);
    this.state.slice143 = (this.state.slice38 & (this.state.slice59 ^ 0xFFFFFFFF));
    this.state.slice5 = (this.state.slice38 & (this.state.slice59 ^ 0xFFFFFFFF));
    this.state.slice5 = (this.state.slice59 ^ this.state.slice5);
    // slice90, which is slice5 AND NOT slice1 from above, gains slice103 and slice99 and joins
    // slice54. slice12 then masks the result, slice45 is added, and slice33 absorbs it.
    this.state.slice90 = (this.state.slice103 ^ this.state.slice90);
    this.state.slice90 = (this.state.slice90 & (this.state.slice34 ^ 0xFFFFFFFF));
    this.state.slice90 = (this.state.slice99 ^ this.state.slice90);
    this.state.slice54 = (this.state.slice90 ^ this.state.slice54);
    this.state.slice54 = (this.state.slice12 & (this.state.slice54 ^ 0xFFFFFFFF));
    this.state.slice54 = (this.state.slice45 ^ this.state.slice54);
    this.state.slice33 = (this.state.slice54 ^ this.state.slice33);
    // slice103 gathers slice1, slice34, slice101, slice151 and slice12 before slice18 is added and
    // slice130 absorbs the result. slice130's entry value was read throughout the slice11 stage,
    // which had to run first.
    this.state.slice103 = (this.state.slice103 ^ this.state.slice1);
    this.state.slice103 = (this.state.slice34 & (this.state.slice103 ^ 0xFFFFFFFF));
    this.state.slice103 = (this.state.slice1 ^ this.state.slice103);
    this.state.slice103 = (this.state.slice103 | this.state.slice101);
    this.state.slice103 = (this.state.slice151 ^ this.state.slice103);
    this.state.slice103 = (this.state.slice12 & this.state.slice103);
    this.state.slice103 = (this.state.slice18 ^ this.state.slice103);
    this.state.slice130 = (this.state.slice103 ^ this.state.slice130);
    // slice0 is overwritten only here, after every read of its entry value. slice105, slice127,
    // slice67 and slice58 also enter at their entry values, and slice125 absorbs the result.
    this.state.slice0 = (this.state.slice105 & (this.state.slice0 ^ 0xFFFFFFFF));
    this.state.slice0 = (this.state.slice127 ^ this.state.slice0);
    this.state.slice0 = (this.state.slice58 & (this.state.slice0 ^ 0xFFFFFFFF));
    this.state.slice0 = (this.state.slice67 ^ this.state.slice0);
    this.state.slice125 = (this.state.slice0 ^ this.state.slice125);
    // slice163 still holds slice150 AND slice157; after slice125 is added, it is forced to 1
    // wherever slice7 is set.
    this.state.slice163 = (this.state.slice125 ^ this.state.slice163);
    this.state.slice163 = (this.state.slice163 | this.state.slice7);
    this.state.slice0 = (this.state.slice150 & this.state.slice125);
    this.state.slice67 = (this.state.slice157 & this.state.slice125);
    // slice125 AND NOT (slice157 AND slice125) is slice125 AND NOT slice157. slice58 can be reused
    // here because its entry value was read for the last time in the slice0 step above.
    this.state.slice58 = (this.state.slice125 & (this.state.slice67 ^ 0xFFFFFFFF));
    // slice58 XOR (slice150 AND NOT slice58) is slice58 OR slice150, so slice127 becomes slice58
    // OR slice150 OR slice7; for example, slice58=0 and slice150=1 give 0 ^ 1 = 1.
    this.state.slice127 = (this.state.slice150 & (this.state.slice58 ^ 0xFFFFFFFF));
    this.state.slice127 = (this.state.slice58 ^ this.state.slice127);
    this.state.slice127 = (this.state.slice127 | this.state.slice7);
    this.state.slice58 = (this.state.slice150 & (this.state.slice67 ^ 0xFFFFFFFF));
    this.state.slice58 = (this.state.slice67 ^ this.state.slice58);
    this.state.slice58 = (this.state.slice58 & (this.state.slice7 ^ 0xFFFFFFFF));
    // slice105, slice103, slice18 and slice151 are each one-step selections of slice67 by slice7
    // or slice150, and slice54 adds slice125 to one. These become the partners combined in the
    // steps that follow.
    this.state.slice105 = (this.state.slice7 & (this.state.slice67 ^ 0xFFFFFFFF));
    this.state.slice103 = (this.state.slice150 & (this.state.slice67 ^ 0xFFFFFFFF));
    this.state.slice18 = (this.state.slice7 & this.state.slice67);
    this.state.slice151 = (this.state.slice150 & (this.state.slice67 ^ 0xFFFFFFFF));
    this.state.slice54 = (this.state.slice150 & this.state.slice67);
    this.state.slice54 = (this.state.slice125 ^ this.state.slice54);
    // slice113 is only read, never reassigned, and acts as a mask like slice71. slice98 keeps
    // slice54 XOR slice98 only where slice113 is set.
    this.state.slice98 = (this.state.slice54 ^ this.state.slice98);
    this.state.slice98 = (this.state.slice113 & this.state.slice98);
    this.state.slice58 = (this.state.slice54 ^ this.state.slice58);
    // slice45 = slice125 AND NOT slice157 is selected by slice150 three times, into slice90,
    // slice99 and slice0, and each result is then combined with a different partner.
    this.state.slice45 = (this.state.slice125 & (this.state.slice157 ^ 0xFFFFFFFF));
    this.state.slice90 = (this.state.slice150 & this.state.slice45);
    this.state.slice90 = (this.state.slice45 ^ this.state.slice90);
    this.state.slice105 = (this.state.slice90 ^ this.state.slice105);
    this.state.slice105 = (this.state.slice113 & (this.state.slice105 ^ 0xFFFFFFFF));
    this.state.slice90 = (this.state.slice90 & (this.state.slice7 ^ 0xFFFFFFFF));
    this.state.slice99 = (this.state.slice150 & this.state.slice45);
    this.state.slice99 = (this.state.slice157 ^ this.state.slice99);
    this.state.slice124 = (this.state.slice99 ^ this.state.slice124);
    this.state.slice124 = (this.state.slice113 & (this.state.slice124 ^ 0xFFFFFFFF));
    this.state.slice124 = (this.state.slice90 ^ this.state.slice124);
    // slice124 ends as slice71 AND NOT (...), so it is 0 wherever slice71 is 0. slice124 is not
    // read again in this method.
    this.state.slice124 = (this.state.slice71 & (this.state.slice124 ^ 0xFFFFFFFF));
    this.state.slice0 = (this.state.slice45 ^ this.state.slice0);
    // slice163 is masked by NOT slice113, gains slice58 and is masked by slice71. It later gains
    // slice156 before slice24 absorbs it.
    this.state.slice163 = (this.state.slice0 ^ this.state.slice163);
    this.state.slice163 = (this.state.slice113 & (this.state.slice163 ^ 0xFFFFFFFF));
    this.state.slice0 = (this.state.slice150 & this.state.slice45);
    this.state.slice0 = (this.state.slice67 ^ this.state.slice0);
    this.state.slice18 = (this.state.slice0 ^ this.state.slice18);
    this.state.slice18 = (this.state.slice113 & (this.state.slice18 ^ 0xFFFFFFFF));
    this.state.slice18 = (this.state.slice58 ^ this.state.slice18);
    this.state.slice58 = (this.state.slice7 & (this.state.slice0 ^ 0xFFFFFFFF));
    this.state.slice58 = (this.state.slice54 ^ this.state.slice58);
    this.state.slice163 = (this.state.slice58 ^ this.state.slice163);
    this.state.slice163 = (this.state.slice71 & this.state.slice163);
    this.state.slice58 = (this.state.slice125 & (this.state.slice7 ^ 0xFFFFFFFF));
    // slice54 is reused for slice157 XOR slice125. slice150 AND NOT slice54 is computed twice,
    // into slice67 and slice90, and slice90 ends XORed with slice7 and is not read again in this
    // method.
    this.state.slice54 = (this.state.slice157 ^ this.state.slice125);
    this.state.slice67 = (this.state.slice150 & (this.state.slice54 ^ 0xFFFFFFFF));
    this.state.slice90 = (this.state.slice54 ^ this.state.slice150);
    this.state.slice127 = (this.state.slice90 ^ this.state.slice127);
    this.state.slice90 = (this.state.slice150 & (this.state.slice54 ^ 0xFFFFFFFF));
    this.state.slice90 = (this.state.slice45 ^ this.state.slice90);
    this.state.slice90 = (this.state.slice90 ^ this.state.slice7);
    // slice103 = slice54 XOR (slice150 AND NOT slice67) passes through slice156 and slice98.
    // slice98 ends masked by NOT slice71 and, like slice124, is not read again.
    this.state.slice103 = (this.state.slice54 ^ this.state.slice103);
    this.state.slice156 = (this.state.slice103 ^ this.state.slice156);
    this.state.slice98 = (this.state.slice156 ^ this.state.slice98);
    this.state.slice98 = (this.state.slice71 & (this.state.slice98 ^ 0xFFFFFFFF));
    this.state.slice156 = (this.state.slice7 & (this.state.slice125 ^ 0xFFFFFFFF));
    this.state.slice156 = (this.state.slice0 ^ this.state.slice156);
    this.state.slice156 = (this.state.slice113 & this.state.slice156);
    // slice0 = slice125 OR slice157 is accumulated into slice151, slice58 and slice156, and
    // slice163 absorbs the sum. slice24 then absorbs slice163; its entry value had served as a
    // mask in the second stage.
    this.state.slice0 = (this.state.slice125 | this.state.slice157);
    this.state.slice151 = (this.state.slice0 ^ this.state.slice151);
    this.state.slice58 = (this.state.slice151 ^ this.state.slice58);
    this.state.slice156 = (this.state.slice58 ^ this.state.slice156);
    this.state.slice163 = (this.state.slice156 ^ this.state.slice163);
    this.state.slice24 = (this.state.slice163 ^ this.state.slice24);
    // slice24 XOR (slice24 AND NOT slice82) is slice24 AND slice82, so slice163 = slice72 OR
    // (slice24 AND slice82). With slice24=1 and slice82=0, the term is 1 ^ 1 = 0 before the OR.
    this.state.slice163 = (this.state.slice24 & (this.state.slice82 ^ 0xFFFFFFFF));
    this.state.slice163 = (this.state.slice24 ^ this.state.slice163);
    this.state.slice163 = (this.state.slice72 | this.state.slice163);
    // Starts the last stage over the new slice24, with slice1, slice131, slice145, slice39,
    // slice32, slice155, slice82, slice72 and slice160. slice156 = slice24 XOR slice1 is its first
    // building block.
    this.state.slice156 = (this.state.slice24 ^ this.state.slice1);
    this.state.slice58 = (this.state.slice131 & this.state.slice156);
    this.state.slice58 = (this.state.slice1 ^ this.state.slice58);
    this.state.slice151 = (this.state.slice156 ^ this.state.slice131);
    // slice103 collects slice145 OR slice156 and slice126, is masked by NOT slice39, is forced to
    // 1 where slice32 is set, and is not read again in this method.
    this.state.slice103 = (this.state.slice145 | this.state.slice156);
    this.state.slice54 = (this.state.slice131 & this.state.slice156);
    this.state.slice45 = (this.state.slice131 & this.state.slice24);
    this.state.slice99 = (this.state.slice1 | this.state.slice24);
    this.state.slice99 = (this.state.slice131 & (this.state.slice99 ^ 0xFFFFFFFF));
    this.state.slice99 = (this.state.slice99 & (this.state.slice145 ^ 0xFFFFFFFF));
    // slice63 = slice24 AND slice1 feeds the slice126, slice154 and slice63 terms. slice145 and
    // slice39 mask these before they sum into the new slice63.
    this.state.slice63 = (this.state.slice24 & this.state.slice1);
    this.state.slice126 = (this.state.slice131 & this.state.slice63);
    this.state.slice126 = (this.state.slice63 ^ this.state.slice126);
    this.state.slice103 = (this.state.slice126 ^ this.state.slice103);
    this.state.slice103 = (this.state.slice39 & (this.state.slice103 ^ 0xFFFFFFFF));
    this.state.slice103 = (this.state.slice32 | this.state.slice103);
    this.state.slice126 = (this.state.slice126 & (this.state.slice145 ^ 0xFFFFFFFF));
    this.state.slice154 = (this.state.slice145 | this.state.slice63);
    this.state.slice154 = (this.state.slice151 ^ this.state.slice154);
    this.state.slice63 = (this.state.slice63 & (this.state.slice145 ^ 0xFFFFFFFF));
    this.state.slice63 = (this.state.slice58 ^ this.state.slice63);
    this.state.slice63 = (this.state.slice39 & (this.state.slice63 ^ 0xFFFFFFFF));
    // slice151 = slice24 AND NOT slice155 is the base of slice149, slice28 and slice77, and of
    // slice77 again in the final step; it is not reassigned after this.
    this.state.slice151 = (this.state.slice24 & (this.state.slice155 ^ 0xFFFFFFFF));
    this.state.slice149 = (this.state.slice151 ^ this.state.slice82);
    this.state.slice149 = (this.state.slice149 & (this.state.slice72 ^ 0xFFFFFFFF));
    this.state.slice28 = (this.state.slice82 | this.state.slice151);
    this.state.slice28 = (this.state.slice151 ^ this.state.slice28);
    this.state.slice149 = (this.state.slice28 ^ this.state.slice149);
    this.state.slice28 = (this.state.slice151 & (this.state.slice82 ^ 0xFFFFFFFF));
    // slice77 = slice155 OR slice151 and slice6 = slice77 XOR slice82 are built here. slice6 is
    // not reassigned before the final step, where it is added to slice77's last value.
    this.state.slice77 = (this.state.slice155 | this.state.slice151);
    this.state.slice60 = (this.state.slice77 & (this.state.slice82 ^ 0xFFFFFFFF));
    this.state.slice6 = (this.state.slice77 ^ this.state.slice82);
    this.state.slice115 = (this.state.slice72 | this.state.slice6);
    this.state.slice115 = (this.state.slice60 ^ this.state.slice115);
    this.state.slice115 = (this.state.slice115 & (this.state.slice32 ^ 0xFFFFFFFF));
    this.state.slice77 = (this.state.slice77 & (this.state.slice82 ^ 0xFFFFFFFF));
    // slice136 and slice93 both receive slice24 AND NOT slice82, and slice91 gets slice82 OR
    // slice24; each is combined with slice79 further down.
    this.state.slice136 = (this.state.slice24 & (this.state.slice82 ^ 0xFFFFFFFF));
    this.state.slice91 = (this.state.slice82 | this.state.slice24);
    this.state.slice93 = (this.state.slice24 & (this.state.slice82 ^ 0xFFFFFFFF));
    this.state.slice70 = (this.state.slice1 & (this.state.slice24 ^ 0xFFFFFFFF));
    this.state.slice99 = (this.state.slice70 ^ this.state.slice99);
    this.state.slice63 = (this.state.slice99 ^ this.state.slice63);
    this.state.slice63 = (this.state.slice63 & (this.state.slice32 ^ 0xFFFFFFFF));
    this.state.slice99 = (this.state.slice131 & this.state.slice70);
    this.state.slice99 = (this.state.slice99 & (this.state.slice145 ^ 0xFFFFFFFF));
    this.state.slice116 = (this.state.slice145 & this.state.slice70);
    // slice1 AND NOT (slice1 AND NOT slice24) reduces to slice1 AND slice24. slice70 is later
    // reused for slice131 AND NOT slice24 on its way into slice126.
    this.state.slice70 = (this.state.slice1 & (this.state.slice70 ^ 0xFFFFFFFF));
    this.state.slice54 = (this.state.slice70 ^ this.state.slice54);
    this.state.slice25 = (this.state.slice131 & (this.state.slice70 ^ 0xFFFFFFFF));
    this.state.slice25 = (this.state.slice156 ^ this.state.slice25);
    this.state.slice25 = (this.state.slice145 | this.state.slice25);
    this.state.slice45 = (this.state.slice70 ^ this.state.slice45);
    this.state.slice70 = (this.state.slice131 & (this.state.slice24 ^ 0xFFFFFFFF));
    this.state.slice126 = (this.state.slice70 ^ this.state.slice126);
    this.state.slice126 = (this.state.slice39 & (this.state.slice126 ^ 0xFFFFFFFF));
    this.state.slice126 = (this.state.slice154 ^ this.state.slice126);
    this.state.slice63 = (this.state.slice126 ^ this.state.slice63);
    // slice63 is completed by adding slice7. It is not reassigned afterwards, and together with
    // slice119 it drives the combinations that follow.
    this.state.slice63 = (this.state.slice63 ^ this.state.slice7);
    // slice126, slice154, slice70, slice132 and slice167 are functions of slice63 and slice119
    // only. slice70 and slice167 are extended after slice150's update, and the others are not read
    // again.
    this.state.slice126 = (this.state.slice63 & (this.state.slice119 ^ 0xFFFFFFFF));
    this.state.slice154 = (this.state.slice63 & this.state.slice119);
    this.state.slice154 = (this.state.slice119 ^ this.state.slice154);
    this.state.slice70 = (this.state.slice63 & this.state.slice119);
    this.state.slice132 = (this.state.slice63 & (this.state.slice119 ^ 0xFFFFFFFF));
    this.state.slice132 = (this.state.slice119 ^ this.state.slice132);
    this.state.slice167 = (this.state.slice63 & this.state.slice119);
    // slice79 = slice24 XOR slice155 and its variants feed slice93, slice46 and slice89. slice89
    // gets slice82 OR (slice155 AND NOT slice24) added to the slice72 OR slice155 formed earlier.
    this.state.slice79 = (this.state.slice24 ^ this.state.slice155);
    this.state.slice93 = (this.state.slice79 ^ this.state.slice93);
    this.state.slice166 = (this.state.slice93 & (this.state.slice72 ^ 0xFFFFFFFF));
    this.state.slice166 = (this.state.slice32 | this.state.slice166);
    this.state.slice79 = (this.state.slice79 ^ this.state.slice82);
    this.state.slice46 = (this.state.slice79 ^ this.state.slice46);
    this.state.slice79 = (this.state.slice155 & (this.state.slice24 ^ 0xFFFFFFFF));
    this.state.slice164 = (this.state.slice82 | this.state.slice79);
    this.state.slice89 = (this.state.slice164 ^ this.state.slice89);
    // slice89 XOR (slice89 AND NOT slice32) is slice89 AND slice32, so slice164 = slice160 AND NOT
    // (slice89 AND slice32).
    this.state.slice164 = (this.state.slice89 & (this.state.slice32 ^ 0xFFFFFFFF));
    this.state.slice164 = (this.state.slice89 ^ this.state.slice164);
    this.state.slice164 = (this.state.slice160 & (this.state.slice164 ^ 0xFFFFFFFF));
    this.state.slice136 = (this.state.slice79 ^ this.state.slice136);
    // slice40 changes a second time. Its first value masked the four updates in the second stage,
    // and this update adds slice163 XOR slice164, built from slice136, slice32, slice46 and
    // slice160.
    this.state.slice163 = (this.state.slice136 ^ this.state.slice163);
    this.state.slice163 = (this.state.slice32 | this.state.slice163);
    this.state.slice163 = (this.state.slice46 ^ this.state.slice163);
    this.state.slice164 = (this.state.slice163 ^ this.state.slice164);
    this.state.slice40 = (this.state.slice164 ^ this.state.slice40);
    this.state.slice136 = (this.state.slice72 & (this.state.slice136 ^ 0xFFFFFFFF));
    this.state.slice136 = (this.state.slice32 | this.state.slice136);
    this.state.slice77 = (this.state.slice79 ^ this.state.slice77);
    this.state.slice164 = (this.state.slice79 ^ this.state.slice82);
    this.state.slice164 = (this.state.slice72 & (this.state.slice164 ^ 0xFFFFFFFF));
    this.state.slice164 = (this.state.slice93 ^ this.state.slice164);
    this.state.slice136 = (this.state.slice164 ^ this.state.slice136);
    // slice28 = slice79 XOR slice28 feeds slice94 and then slice166, which the slice80 update
    // reads later.
    this.state.slice28 = (this.state.slice79 ^ this.state.slice28);
    this.state.slice94 = (this.state.slice28 ^ this.state.slice94);
    this.state.slice166 = (this.state.slice94 ^ this.state.slice166);
    // slice155 AND NOT (slice155 AND NOT slice24) reduces to slice155 AND slice24. slice8 adds
    // this to slice82 OR slice155 and keeps the part under slice72 before slice60 is added.
    this.state.slice79 = (this.state.slice155 & (this.state.slice79 ^ 0xFFFFFFFF));
    this.state.slice8 = (this.state.slice79 ^ this.state.slice8);
    this.state.slice8 = (this.state.slice72 & this.state.slice8);
    this.state.slice8 = (this.state.slice60 ^ this.state.slice8);
    // slice115 gains slice8, is cleared where slice160 is set, adds slice136 and is folded into
    // slice150. slice150's earlier value was the selector for the slice43 and slice20 groups.
    this.state.slice115 = (this.state.slice8 ^ this.state.slice115);
    this.state.slice115 = (this.state.slice115 & (this.state.slice160 ^ 0xFFFFFFFF));
    this.state.slice115 = (this.state.slice136 ^ this.state.slice115);
    this.state.slice150 = (this.state.slice115 ^ this.state.slice150);
    // slice115 is reused, first as slice119 AND NOT slice150 for slice70, then as slice150 XOR
    // slice119. slice63 AND slice115 is then taken three times, into slice8, slice60 and slice94,
    // each paired with a different word.
    this.state.slice115 = (this.state.slice119 & (this.state.slice150 ^ 0xFFFFFFFF));
    this.state.slice70 = (this.state.slice115 ^ this.state.slice70);
    this.state.slice115 = (this.state.slice150 ^ this.state.slice119);
    this.state.slice8 = (this.state.slice63 & this.state.slice115);
    this.state.slice8 = (this.state.slice150 ^ this.state.slice8);
    this.state.slice60 = (this.state.slice63 & this.state.slice115);
    this.state.slice60 = (this.state.slice119 ^ this.state.slice60);
    this.state.slice94 = (this.state.slice63 & this.state.slice115);
    // From here through slice172, every word written is a function of slice63, slice119, slice150
    // and slice33, with slice167 included. None is read after this block; they are left in the
    // state as computed.
    this.state.slice28 = (this.state.slice33 & (this.state.slice150 ^ 0xFFFFFFFF));
    this.state.slice164 = (this.state.slice150 & this.state.slice119);
    // slice119 AND NOT (slice150 AND slice119) is slice119 AND NOT slice150, so slice163 becomes
    // slice63 AND NOT (slice119 AND NOT slice150).
    this.state.slice93 = (this.state.slice63 & (this.state.slice164 ^ 0xFFFFFFFF));
    this.state.slice163 = (this.state.slice119 & (this.state.slice164 ^ 0xFFFFFFFF));
    this.state.slice163 = (this.state.slice63 & (this.state.slice163 ^ 0xFFFFFFFF));
    this.state.slice46 = (this.state.slice33 & this.state.slice150);
    this.state.slice89 = (this.state.slice150 | this.state.slice119);
    this.state.slice56 = (this.state.slice63 & this.state.slice89);
    this.state.slice56 = (this.state.slice115 ^ this.state.slice56);
    this.state.slice167 = (this.state.slice89 ^ this.state.slice167);
    this.state.slice3 = (this.state.slice63 & (this.state.slice89 ^ 0xFFFFFFFF));
    this.state.slice168 = (this.state.slice63 & this.state.slice89);
    this.state.slice168 = (this.state.slice119 ^ this.state.slice168);
    this.state.slice169 = (this.state.slice89 ^ this.state.slice63);
    this.state.slice93 = (this.state.slice89 ^ this.state.slice93);
    // slice89 AND NOT slice119 equals slice150 AND NOT slice119 here because slice89 is slice150
    // OR slice119.
    this.state.slice170 = (this.state.slice89 & (this.state.slice119 ^ 0xFFFFFFFF));
    this.state.slice170 = (this.state.slice63 & (this.state.slice170 ^ 0xFFFFFFFF));
    this.state.slice171 = (this.state.slice63 & (this.state.slice89 ^ 0xFFFFFFFF));
    this.state.slice171 = (this.state.slice150 ^ this.state.slice171);
    this.state.slice172 = (this.state.slice150 & (this.state.slice119 ^ 0xFFFFFFFF));
    this.state.slice94 = (this.state.slice172 ^ this.state.slice94);
    this.state.slice173 = (this.state.slice63 & this.state.slice172);
    this.state.slice163 = (this.state.slice172 ^ this.state.slice163);
    this.state.slice172 = (this.state.slice63 & this.state.slice172);
    this.state.slice172 = (this.state.slice89 ^ this.state.slice172);
    // slice91, which is slice82 OR slice24, absorbs slice79, now slice155 AND slice24, and is used
    // twice under NOT slice72: once with slice77 into slice79, which is not read again, and once
    // with slice82, slice32, slice149 and slice160 into slice80.
    this.state.slice91 = (this.state.slice79 ^ this.state.slice91);
    this.state.slice79 = (this.state.slice91 & (this.state.slice72 ^ 0xFFFFFFFF));
    this.state.slice79 = (this.state.slice77 ^ this.state.slice79);
    this.state.slice79 = (this.state.slice32 | this.state.slice79);
    this.state.slice91 = (this.state.slice91 & (this.state.slice72 ^ 0xFFFFFFFF));
    this.state.slice91 = (this.state.slice82 ^ this.state.slice91);
    this.state.slice91 = (this.state.slice32 | this.state.slice91);
    this.state.slice91 = (this.state.slice149 ^ this.state.slice91);
    this.state.slice91 = (this.state.slice160 & this.state.slice91);
    this.state.slice91 = (this.state.slice166 ^ this.state.slice91);
    // slice80 changes a second time. Its first value from the opening chain was read throughout
    // stage one, and this update adds the slice166 and slice160-masked terms.
    this.state.slice80 = (this.state.slice91 ^ this.state.slice80);
    // slice91 is reused for slice24 AND NOT slice1, which slice131, slice145 and slice39 combine
    // into slice149 and slice77 on the way to slice17.
    this.state.slice91 = (this.state.slice24 & (this.state.slice1 ^ 0xFFFFFFFF));
    this.state.slice166 = (this.state.slice131 & this.state.slice91);
    this.state.slice166 = (this.state.slice91 ^ this.state.slice166);
    this.state.slice149 = (this.state.slice39 & (this.state.slice166 ^ 0xFFFFFFFF));
    this.state.slice77 = (this.state.slice145 | this.state.slice91);
    this.state.slice77 = (this.state.slice45 ^ this.state.slice77);
    this.state.slice77 = (this.state.slice39 & this.state.slice77);
    this.state.slice77 = (this.state.slice166 ^ this.state.slice77);
    this.state.slice77 = (this.state.slice32 | this.state.slice77);
    this.state.slice166 = (this.state.slice131 & (this.state.slice91 ^ 0xFFFFFFFF));
    // slice45 = slice1 OR slice91 feeds slice174, slice166 and slice73. slice73, held since the
    // slice131 group as slice131 AND NOT slice1 AND NOT slice145, absorbs it here and is not read
    // again.
    this.state.slice45 = (this.state.slice1 | this.state.slice91);
    this.state.slice174 = (this.state.slice45 ^ this.state.slice131);
    this.state.slice99 = (this.state.slice174 ^ this.state.slice99);
    this.state.slice99 = (this.state.slice39 & this.state.slice99);
    this.state.slice166 = (this.state.slice45 ^ this.state.slice166);
    this.state.slice166 = (this.state.slice166 & (this.state.slice145 ^ 0xFFFFFFFF));
    this.state.slice166 = (this.state.slice54 ^ this.state.slice166);
    this.state.slice73 = (this.state.slice45 ^ this.state.slice73);
    // slice91 XOR (slice131 AND NOT slice91) is slice91 OR slice131. slice45 keeps it where
    // slice145 is set and adds slice156, and slice149 and slice77 collect it before slice17
    // absorbs the result.
    this.state.slice45 = (this.state.slice131 & (this.state.slice91 ^ 0xFFFFFFFF));
    this.state.slice45 = (this.state.slice91 ^ this.state.slice45);
    this.state.slice45 = (this.state.slice45 & this.state.slice145);
    this.state.slice45 = (this.state.slice156 ^ this.state.slice45);
    this.state.slice149 = (this.state.slice45 ^ this.state.slice149);
    this.state.slice77 = (this.state.slice149 ^ this.state.slice77);
    this.state.slice17 = (this.state.slice77 ^ this.state.slice17);
    // The last update replaces slice77 with slice6 XOR (slice72 OR (slice151 XOR (slice24 AND NOT
    // slice82))); wherever slice72 is 1, the result is NOT slice6. The slice77 value that slice17
    // absorbed on the previous step is overwritten here.
    this.state.slice77 = (this.state.slice24 & (this.state.slice82 ^ 0xFFFFFFFF));
    this.state.slice77 = (this.state.slice151 ^ this.state.slice77);
    this.state.slice77 = (this.state.slice72 | this.state.slice77);
    this.state.slice77 = (this.state.slice6 ^ this.state.slice77);
  }
}
