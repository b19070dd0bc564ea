/*
 * Runs one fixed boolean circuit, in bitsliced form, over the integer words kept in a shared
 * CipherState. BitsliceRound holds only a reference to that state. Each processBlock call walks
 * one straight line of AND, OR, XOR and AND-NOT assignments with no branches, loops or calls,
 * reading and overwriting many of the state's slice fields in place. Because every operator is
 * bitwise, bit i of every result depends only on bit i of the words it reads, so each bit lane
 * evaluates the same circuit on its own. A call starts from whatever the fields hold, and a second
 * call starts from the words the first one left behind.
 */
package com.zalvibex.android.gms.internal;

/**
 * Implements BlockTransform without keeping any data of its own. Every input and output of the
 * circuit is a field of the CipherState it was built with, so any other object holding the same
 * CipherState sees the updated fields after processBlock returns.
 */
final class BitsliceRound implements BlockTransform {
    /**
     * The constructors store the given reference as is, so every write in processBlock goes into
     * the caller's CipherState and not into a private copy.
     */
    final CipherState state;

    /**
     * Reachable only through the two-argument constructor. No null check is made, so a null state
     * fails only when processBlock first dereferences it.
     */
    private BitsliceRound(CipherState state) {
        this.state = state;
    }

    /**
     * The byte argument is accepted and dropped, so the resulting object behaves the same whatever
     * value it carries.
     */
    BitsliceRound(CipherState state, byte ignored) {
        this(state);
    }

    // Runs one fixed bitsliced boolean circuit over the shared state words; the byte arrays are not read.
    @Override
    public final void processBlock(byte[] nonceIn, byte[] blockOut) {
        // After these two steps slice155 holds the XOR of its old value, slice115 and slice22, and
        // the next step folds that into slice143. The order matters because slice143 must see the
        // updated slice155, not the one the call started with.
        state.slice155 = state.slice115 ^ state.slice155;
        state.slice155 = state.slice155 ^ state.slice22;
        state.slice143 = state.slice155 ^ state.slice143;
        // AND keeps a bit only where both words have it, so slice22 = 1100 and slice116 = 1010
        // give 1000. That masked word is XORed with slice145 before slice145 is overwritten just
        // below, so the two steps cannot be swapped.
        state.slice116 = state.slice22 & state.slice116;
        state.slice116 = state.slice145 ^ state.slice116;
        // From here slice145 and slice155 serve as scratch: slice145 becomes slice6 ^ slice51 and
        // slice155 is rebuilt from it. Every read of their old values must therefore stay above
        // this point.
        state.slice145 = state.slice6 ^ state.slice51;
        state.slice155 = state.slice145 ^ state.slice36;
        state.slice115 = state.slice36 | state.slice145;
        // XOR with its own OR leaves only what the other operand adds, so this gives slice36 &
        // ~slice145. Per bit, slice36 = 1 and slice145 = 0 yield 1 ^ 0 = 1, while slice36 = 1 and
        // slice145 = 1 yield 1 ^ 1 = 0.
        state.slice115 = state.slice145 ^ state.slice115;
        state.slice68 = state.slice115 ^ state.slice68;
        // The OR is taken again because slice68 has just consumed the previous value of slice115.
        // AND-NOT with slice58 then keeps a bit only where slice58 is 0, so slice58 = 0110 against
        // 1111 leaves 1001.
        state.slice115 = state.slice36 | state.slice145;
        state.slice115 = state.slice115 & ~state.slice58;
        state.slice115 = state.slice150 ^ state.slice115;
        state.slice140 = state.slice115 ^ state.slice140;
        // Each step of this chain consumes the previous value of slice115. The final XOR reads
        // slice68 before slice68 is reassigned below, so the chain must finish first.
        state.slice115 = state.slice6 & ~state.slice36;
        state.slice115 = state.slice51 ^ state.slice115;
        state.slice115 = state.slice58 | state.slice115;
        state.slice115 = state.slice133 ^ state.slice115;
        state.slice115 = state.slice44 | state.slice115;
        state.slice115 = state.slice68 ^ state.slice115;
        // slice68 is rebuilt from slice6, slice16 and slice22, then replaced by slice58 &
        // ~slice68, and folded through slice94 into slice23. The two reads of slice23 that follow
        // therefore see this step's result, not the incoming word.
        state.slice68 = state.slice6 ^ state.slice16;
        state.slice68 = state.slice68 & state.slice22;
        state.slice68 = state.slice142 ^ state.slice68;
        state.slice68 = state.slice58 & ~state.slice68;
        state.slice68 = state.slice116 ^ state.slice68;
        state.slice94 = state.slice68 ^ state.slice94;
        state.slice23 = state.slice94 ^ state.slice23;
        // These two words split slice23 against slice39. slice23 & ~slice39 is 1 only where
        // slice23 is set and slice39 is clear, and slice39 | slice23 is 1 where either is set.
        // With slice23 = 1 and slice39 = 0 both are 1; with slice23 = 0 and slice39 = 1 only
        // slice68 is.
        state.slice94 = state.slice23 & ~state.slice39;
        state.slice68 = state.slice39 | state.slice23;
        // slice142 holds slice51 & slice6 and is read by several later steps before it is
        // reassigned. Each of slice133, slice130 and slice86 below therefore reads that same AND.
        state.slice142 = state.slice51 & state.slice6;
        state.slice133 = state.slice142 & state.slice58;
        state.slice133 = state.slice136 ^ state.slice133;
        state.slice133 = state.slice133 & ~state.slice44;
        state.slice130 = state.slice142 ^ state.slice130;
        state.slice65 = state.slice130 ^ state.slice65;
        state.slice65 = state.slice44 | state.slice65;
        state.slice130 = state.slice142 & ~state.slice36;
        state.slice130 = state.slice145 ^ state.slice130;
        state.slice130 = state.slice58 | state.slice130;
        state.slice130 = state.slice155 ^ state.slice130;
        state.slice80 = state.slice130 ^ state.slice80;
        state.slice80 = state.slice80 | state.slice28;
        state.slice80 = state.slice67 ^ state.slice80;
        // The slice80 chain is folded into slice53. The next two steps mask slice39 and slice23
        // with the complement of the new slice53, so they keep bits only where slice53 ended up 0.
        state.slice53 = state.slice80 ^ state.slice53;
        state.slice80 = state.slice39 & ~state.slice53;
        state.slice67 = state.slice23 & ~state.slice53;
        state.slice130 = state.slice36 | state.slice142;
        state.slice130 = state.slice86 ^ state.slice130;
        // Together with the next step this yields slice142 & slice36, because XOR with (slice142 &
        // ~slice36) removes exactly the bits where slice36 is clear. For example, slice142 = 1 and
        // slice36 = 0 give 1 ^ 1 = 0, while slice142 = 1 and slice36 = 1 give 1 ^ 0 = 1.
        state.slice86 = state.slice142 & ~state.slice36;
        state.slice86 = state.slice142 ^ state.slice86;
        state.slice145 = state.slice86 & ~state.slice58;
        state.slice145 = state.slice84 ^ state.slice145;
        state.slice133 = state.slice145 ^ state.slice133;
        state.slice133 = state.slice133 | state.slice28;
        state.slice133 = state.slice115 ^ state.slice133;
        // With slice55 updated, the block that follows, up to the update of slice61, works on
        // slice4, slice35, slice55 and slice14. The only other words it reads are slice106,
        // slice156, slice154 and slice87, each as the call received them.
        state.slice55 = state.slice133 ^ state.slice55;
        state.slice133 = state.slice4 & state.slice55;
        state.slice115 = state.slice4 & ~state.slice55;
        state.slice115 = state.slice115 & state.slice14;
        state.slice115 = state.slice55 ^ state.slice115;
        state.slice106 = state.slice55 ^ state.slice106;
        // slice84 and slice145 both receive slice4 & slice55 & ~slice35. slice84 keeps that value
        // for later, while slice145 is carried on into slice156 and into its own form masked by
        // ~slice14.
        state.slice145 = state.slice55 & ~state.slice35;
        state.slice84 = state.slice4 & state.slice145;
        state.slice145 = state.slice4 & state.slice145;
        state.slice145 = state.slice55 ^ state.slice145;
        state.slice156 = state.slice145 ^ state.slice156;
        state.slice145 = state.slice145 & ~state.slice14;
        state.slice145 = state.slice55 ^ state.slice145;
        // slice136 = slice35 & ~slice55, and XOR with (slice4 & slice136) strips the lanes where
        // slice4 is set. slice150 thus becomes slice136 & ~slice4 before the AND-NOT with slice14;
        // for example, slice136 = 1 and slice4 = 1 give 1 ^ 1 = 0.
        state.slice136 = state.slice35 & ~state.slice55;
        state.slice150 = state.slice4 & state.slice136;
        state.slice150 = state.slice136 ^ state.slice150;
        state.slice150 = state.slice150 & ~state.slice14;
        state.slice136 = state.slice4 & state.slice136;
        state.slice136 = state.slice14 & ~state.slice136;
        state.slice136 = state.slice106 ^ state.slice136;
        // slice106 is overwritten with slice35 | slice55 only after slice136 has consumed its
        // value from the XOR with slice55. Moving this assignment up would change slice136.
        state.slice106 = state.slice35 | state.slice55;
        state.slice101 = state.slice4 & ~state.slice106;
        state.slice133 = state.slice106 ^ state.slice133;
        state.slice133 = state.slice14 & ~state.slice133;
        state.slice127 = state.slice106 & ~state.slice55;
        state.slice127 = state.slice4 & ~state.slice127;
        state.slice127 = state.slice106 ^ state.slice127;
        // slice106 now holds slice35 & slice55, so slice103 = slice55 & ~slice106 reduces to
        // slice55 & ~slice35. With slice55 = 1 and slice35 = 0, slice106 is 0 and slice103 is 1.
        // slice106 keeps this value until it is masked by ~slice27 further down.
        state.slice106 = state.slice35 & state.slice55;
        state.slice92 = state.slice106 ^ state.slice4;
        state.slice92 = state.slice14 | state.slice92;
        state.slice103 = state.slice55 & ~state.slice106;
        state.slice105 = state.slice4 & ~state.slice103;
        state.slice61 = state.slice105 & state.slice14;
        state.slice105 = state.slice14 | state.slice105;
        state.slice105 = state.slice154 ^ state.slice105;
        state.slice103 = state.slice4 & ~state.slice103;
        state.slice103 = state.slice106 ^ state.slice103;
        state.slice92 = state.slice103 ^ state.slice92;
        state.slice87 = state.slice106 ^ state.slice87;
        state.slice87 = state.slice14 & state.slice87;
        state.slice87 = state.slice154 ^ state.slice87;
        // slice154 is replaced by slice35 ^ slice55 only after slice105 and slice87 have read its
        // incoming value. The later XOR with slice4 makes it the three-input parity slice35 ^
        // slice55 ^ slice4, which is folded into slice61; inputs 1, 1, 1 give 1.
        state.slice154 = state.slice35 ^ state.slice55;
        state.slice131 = state.slice4 & ~state.slice154;
        state.slice131 = state.slice106 ^ state.slice131;
        state.slice133 = state.slice131 ^ state.slice133;
        state.slice154 = state.slice154 ^ state.slice4;
        state.slice61 = state.slice154 ^ state.slice61;
        // slice86 still holds slice142 & slice36 here, so this chain mixes that AND into slice152
        // and then folds the result into slice10.
        state.slice152 = state.slice86 ^ state.slice152;
        state.slice152 = state.slice44 | state.slice152;
        state.slice152 = state.slice104 ^ state.slice152;
        state.slice152 = state.slice152 & ~state.slice28;
        state.slice152 = state.slice140 ^ state.slice152;
        state.slice10 = state.slice152 ^ state.slice10;
        // slice142 has not changed since it was set to slice51 & slice6, so this gives slice51 &
        // ~(slice51 & slice6), which is slice51 & ~slice6. With slice51 = 1 and slice6 = 1 the
        // result is 0; with slice6 = 0 it is 1.
        state.slice142 = state.slice51 & ~state.slice142;
        state.slice142 = state.slice36 | state.slice142;
        state.slice142 = state.slice149 ^ state.slice142;
        state.slice149 = state.slice58 & ~state.slice142;
        state.slice149 = state.slice155 ^ state.slice149;
        state.slice59 = state.slice149 ^ state.slice59;
        state.slice142 = state.slice142 & ~state.slice58;
        state.slice142 = state.slice130 ^ state.slice142;
        state.slice65 = state.slice142 ^ state.slice65;
        state.slice65 = state.slice65 & ~state.slice28;
        state.slice65 = state.slice59 ^ state.slice65;
        state.slice5 = state.slice65 ^ state.slice5;
        // Once slice5 is updated, these words split slice5 against slice29 four ways: both set
        // (slice59, slice149, slice152), slice5 only (slice65, slice140), and either set
        // (slice155, formed as slice29 ^ (slice5 & ~slice29)). For slice5 = 1 and slice29 = 0, the
        // both-set words are 0 and the others are 1.
        state.slice65 = state.slice5 & ~state.slice29;
        state.slice59 = state.slice5 & state.slice29;
        // slice142 and slice130 start equal here but diverge later, when slice130 is XORed with
        // slice71 and slice142 with slice140.
        state.slice142 = state.slice59 & ~state.slice21;
        state.slice130 = state.slice59 & ~state.slice21;
        state.slice149 = state.slice5 & state.slice29;
        state.slice155 = state.slice5 & ~state.slice29;
        state.slice155 = state.slice29 ^ state.slice155;
        state.slice152 = state.slice5 & state.slice29;
        state.slice140 = state.slice5 & ~state.slice29;
        // slice104 = slice9 & ~slice6 is read twice, into slice121 here and into slice62 further
        // down, before slice104 is reassigned from slice16 and slice6.
        state.slice104 = state.slice9 & ~state.slice6;
        state.slice121 = state.slice104 ^ state.slice121;
        state.slice121 = state.slice121 & ~state.slice58;
        state.slice121 = state.slice116 ^ state.slice121;
        state.slice146 = state.slice121 ^ state.slice146;
        // After slice27 is updated, the block that follows combines it with slice1 and slice50.
        // slice114, slice82, slice91, slice158 and slice76 all start as slice50 & (slice1 &
        // ~slice27) and are then altered separately.
        state.slice27 = state.slice146 ^ state.slice27;
        state.slice84 = state.slice27 | state.slice84;
        state.slice84 = state.slice115 ^ state.slice84;
        state.slice127 = state.slice27 | state.slice127;
        state.slice127 = state.slice103 ^ state.slice127;
        state.slice150 = state.slice27 | state.slice150;
        state.slice150 = state.slice92 ^ state.slice150;
        state.slice138 = state.slice27 ^ state.slice138;
        // slice92 = slice1 | slice27, so slice103 = slice92 & ~slice27 reduces to slice1 &
        // ~slice27. With slice1 = 1 and slice27 = 1 it is 0.
        state.slice92 = state.slice1 | state.slice27;
        state.slice103 = state.slice92 & ~state.slice27;
        state.slice115 = state.slice50 & ~state.slice103;
        state.slice115 = state.slice1 ^ state.slice115;
        // slice146 = slice92 ^ (slice50 & ~slice92) adds the slice50 lanes missing from slice92,
        // giving slice1 | slice27 | slice50. slice121 keeps only those added lanes, slice50 &
        // ~slice92.
        state.slice146 = state.slice50 & ~state.slice92;
        state.slice146 = state.slice92 ^ state.slice146;
        state.slice121 = state.slice50 & ~state.slice92;
        state.slice116 = state.slice1 & state.slice27;
        state.slice86 = state.slice50 & state.slice116;
        state.slice86 = state.slice1 ^ state.slice86;
        state.slice154 = state.slice50 & state.slice116;
        state.slice131 = state.slice50 & state.slice116;
        state.slice131 = state.slice27 ^ state.slice131;
        state.slice76 = state.slice1 & ~state.slice27;
        state.slice121 = state.slice76 ^ state.slice121;
        state.slice114 = state.slice50 & state.slice76;
        // slice72 takes slice76 ^ slice50 while slice76 still holds slice1 & ~slice27. slice76 is
        // overwritten with its AND by slice50 a few steps later, so this read must stay above that
        // step.
        state.slice72 = state.slice76 ^ state.slice50;
        state.slice82 = state.slice50 & state.slice76;
        state.slice82 = state.slice27 ^ state.slice82;
        state.slice91 = state.slice50 & state.slice76;
        state.slice158 = state.slice50 & state.slice76;
        state.slice158 = state.slice116 ^ state.slice158;
        state.slice76 = state.slice50 & state.slice76;
        // slice106 is still slice35 & slice55 here. It is narrowed to lanes where slice27 is 0 and
        // then XORed with slice101, which still holds slice4 & ~(slice35 | slice55).
        state.slice106 = state.slice106 & ~state.slice27;
        state.slice106 = state.slice101 ^ state.slice106;
        state.slice101 = state.slice50 & state.slice27;
        state.slice101 = state.slice116 ^ state.slice101;
        state.slice159 = state.slice27 & ~state.slice1;
        state.slice114 = state.slice159 ^ state.slice114;
        state.slice159 = state.slice50 & state.slice159;
        state.slice133 = state.slice27 | state.slice133;
        state.slice133 = state.slice136 ^ state.slice133;
        state.slice136 = state.slice50 & state.slice27;
        state.slice136 = state.slice1 ^ state.slice136;
        state.slice156 = state.slice156 & ~state.slice27;
        state.slice156 = state.slice87 ^ state.slice156;
        state.slice105 = state.slice105 & ~state.slice27;
        state.slice105 = state.slice61 ^ state.slice105;
        // slice61 is reused: its earlier value has already been folded into slice105, and it now
        // becomes slice1 ^ slice27. In that form it feeds slice87, slice159 and slice91 before
        // being narrowed to slice1 ^ (slice50 & ~slice61).
        state.slice61 = state.slice1 ^ state.slice27;
        state.slice87 = state.slice50 & ~state.slice61;
        state.slice159 = state.slice61 ^ state.slice159;
        state.slice91 = state.slice61 ^ state.slice91;
        state.slice61 = state.slice50 & ~state.slice61;
        state.slice61 = state.slice1 ^ state.slice61;
        state.slice145 = state.slice145 & ~state.slice27;
        state.slice145 = state.slice78 ^ state.slice145;
        state.slice62 = state.slice104 ^ state.slice62;
        state.slice117 = state.slice62 ^ state.slice117;
        state.slice90 = state.slice117 ^ state.slice90;
        state.slice90 = state.slice30 & ~state.slice90;
        state.slice90 = state.slice13 ^ state.slice90;
        // The slice90 chain, gated by slice30, is folded into slice37. slice90 and slice13 then
        // both get slice21 & ~slice37, and slice117 and slice62 both get slice37 | slice21; each
        // word of a pair is modified separately further down.
        state.slice37 = state.slice90 ^ state.slice37;
        state.slice90 = state.slice21 & ~state.slice37;
        state.slice13 = state.slice21 & ~state.slice37;
        state.slice117 = state.slice37 | state.slice21;
        state.slice62 = state.slice37 | state.slice21;
        // XOR with its own OR leaves slice16 & ~slice6, which is then masked by slice22. For
        // example, slice16 = 1, slice6 = 0 and slice22 = 1 give 1.
        state.slice104 = state.slice16 | state.slice6;
        state.slice104 = state.slice6 ^ state.slice104;
        state.slice104 = state.slice104 & state.slice22;
        state.slice104 = state.slice151 ^ state.slice104;
        state.slice85 = state.slice104 ^ state.slice85;
        state.slice85 = state.slice30 & ~state.slice85;
        state.slice85 = state.slice143 ^ state.slice85;
        state.slice12 = state.slice85 ^ state.slice12;
        // slice2 is read here in its incoming form. It is not written until much later, so this
        // masking uses the value the call started with.
        state.slice99 = state.slice99 & ~state.slice2;
        state.slice99 = state.slice134 ^ state.slice99;
        state.slice75 = state.slice99 ^ state.slice75;
        state.slice75 = state.slice52 | state.slice75;
        state.slice75 = state.slice119 ^ state.slice75;
        // Once slice34 is updated here, many steps take the form t = (slice34 & a) ^ b, or use ~a.
        // Per lane this acts as a select: where slice34 is 0 the result is just b, and where it is
        // 1 the result is a ^ b.
        state.slice34 = state.slice75 ^ state.slice34;
        state.slice63 = state.slice34 & state.slice63;
        // For example, slice63 becomes slice0 ^ (slice34 & slice63). With slice34 = 0 it equals
        // slice0; with slice34 = 1, slice63 = 1 and slice0 = 0 it is 1. slice0 is read here before
        // it is overwritten in the next group.
        state.slice63 = state.slice0 ^ state.slice63;
        state.slice63 = state.slice63 | state.slice56;
        // slice0 here and slice70 a few steps later are both slice34 & slice70. slice70 is not
        // written in between, so the two ANDs are equal; slice0 then picks up slice60 and
        // slice125.
        state.slice0 = state.slice34 & state.slice70;
        state.slice0 = state.slice60 ^ state.slice0;
        state.slice0 = state.slice125 | state.slice0;
        state.slice135 = state.slice34 & state.slice135;
        state.slice135 = state.slice89 ^ state.slice135;
        state.slice73 = state.slice34 & ~state.slice73;
        state.slice73 = state.slice123 ^ state.slice73;
        state.slice69 = state.slice34 & state.slice69;
        state.slice69 = state.slice71 ^ state.slice69;
        state.slice69 = state.slice69 | state.slice56;
        state.slice71 = state.slice34 & ~state.slice113;
        state.slice71 = state.slice74 ^ state.slice71;
        state.slice0 = state.slice71 ^ state.slice0;
        state.slice70 = state.slice34 & state.slice70;
        state.slice70 = state.slice139 ^ state.slice70;
        state.slice70 = state.slice125 | state.slice70;
        state.slice120 = state.slice34 & state.slice120;
        state.slice120 = state.slice66 ^ state.slice120;
        state.slice120 = state.slice120 & ~state.slice56;
        state.slice79 = state.slice34 & ~state.slice79;
        state.slice79 = state.slice64 ^ state.slice79;
        state.slice63 = state.slice79 ^ state.slice63;
        // Once slice15 is updated, the block that follows combines slice15, slice29, slice5,
        // slice21 and slice1. slice63 is first slice29 & slice15 and is reassigned to slice15 |
        // slice29 only later.
        state.slice15 = state.slice63 ^ state.slice15;
        state.slice63 = state.slice29 & state.slice15;
        state.slice152 = state.slice63 ^ state.slice152;
        state.slice152 = state.slice21 | state.slice152;
        // Because slice63 = slice29 & slice15, slice29 & ~slice63 equals slice29 & ~slice15, so
        // slice79 becomes slice63 ^ (slice5 & ~(slice29 & ~slice15)). With slice29 = 1, slice15 =
        // 0 and slice5 = 1 that is 0 ^ (1 & 0) = 0.
        state.slice79 = state.slice29 & ~state.slice63;
        state.slice79 = state.slice5 & ~state.slice79;
        state.slice79 = state.slice63 ^ state.slice79;
        state.slice64 = state.slice5 & state.slice63;
        state.slice66 = state.slice5 & state.slice15;
        state.slice139 = state.slice66 & ~state.slice21;
        state.slice139 = state.slice155 ^ state.slice139;
        state.slice66 = state.slice21 | state.slice66;
        state.slice71 = state.slice29 & ~state.slice15;
        state.slice71 = state.slice71 ^ state.slice5;
        state.slice130 = state.slice71 ^ state.slice130;
        state.slice130 = state.slice130 & ~state.slice1;
        state.slice74 = state.slice15 & ~state.slice29;
        state.slice123 = state.slice5 & state.slice74;
        state.slice123 = state.slice63 ^ state.slice123;
        state.slice123 = state.slice21 | state.slice123;
        state.slice123 = state.slice79 ^ state.slice123;
        state.slice149 = state.slice74 ^ state.slice149;
        state.slice79 = state.slice149 & ~state.slice21;
        state.slice79 = state.slice65 ^ state.slice79;
        state.slice79 = state.slice79 & ~state.slice1;
        state.slice79 = state.slice139 ^ state.slice79;
        state.slice149 = state.slice21 & ~state.slice149;
        state.slice149 = state.slice65 ^ state.slice149;
        state.slice149 = state.slice1 | state.slice149;
        state.slice139 = state.slice74 & ~state.slice1;
        state.slice74 = state.slice74 | state.slice21;
        // slice63 is reassigned to slice15 | slice29 only after every use of its AND form above.
        // slice89 then becomes (slice15 | slice29) & ~slice29, which is slice15 & ~slice29.
        state.slice63 = state.slice15 | state.slice29;
        state.slice89 = state.slice63 ^ state.slice5;
        state.slice152 = state.slice89 ^ state.slice152;
        state.slice89 = state.slice63 & ~state.slice29;
        state.slice140 = state.slice89 ^ state.slice140;
        state.slice60 = state.slice140 | state.slice21;
        state.slice60 = state.slice59 ^ state.slice60;
        state.slice60 = state.slice60 & ~state.slice1;
        state.slice140 = state.slice140 | state.slice21;
        state.slice140 = state.slice71 ^ state.slice140;
        state.slice149 = state.slice140 ^ state.slice149;
        // XOR with (slice5 & ~slice63) adds exactly the slice5 bits missing from slice63. slice140
        // is therefore slice63 | slice5 before it is masked by ~slice21 and XORed with slice155.
        state.slice140 = state.slice5 & ~state.slice63;
        state.slice140 = state.slice63 ^ state.slice140;
        state.slice140 = state.slice21 & ~state.slice140;
        state.slice140 = state.slice155 ^ state.slice140;
        state.slice139 = state.slice140 ^ state.slice139;
        // slice140 is reused for slice15 ^ slice29 and then read by four further steps, into
        // slice155, slice66, slice142 and slice64. Its earlier value has already been absorbed
        // into slice139.
        state.slice140 = state.slice15 ^ state.slice29;
        state.slice155 = state.slice5 & state.slice140;
        state.slice155 = state.slice89 ^ state.slice155;
        state.slice74 = state.slice155 ^ state.slice74;
        state.slice74 = state.slice74 & ~state.slice1;
        state.slice74 = state.slice123 ^ state.slice74;
        state.slice66 = state.slice140 ^ state.slice66;
        state.slice130 = state.slice66 ^ state.slice130;
        state.slice142 = state.slice140 ^ state.slice142;
        state.slice142 = state.slice1 | state.slice142;
        state.slice142 = state.slice152 ^ state.slice142;
        state.slice64 = state.slice140 ^ state.slice64;
        state.slice64 = state.slice21 & state.slice64;
        state.slice64 = state.slice65 ^ state.slice64;
        state.slice60 = state.slice64 ^ state.slice60;
        state.slice110 = state.slice34 & state.slice110;
        state.slice110 = state.slice126 ^ state.slice110;
        state.slice70 = state.slice110 ^ state.slice70;
        state.slice113 = state.slice34 & ~state.slice113;
        state.slice113 = state.slice128 ^ state.slice113;
        state.slice113 = state.slice113 | state.slice125;
        state.slice102 = state.slice34 & ~state.slice102;
        state.slice102 = state.slice109 ^ state.slice102;
        state.slice102 = state.slice102 & ~state.slice56;
        state.slice102 = state.slice73 ^ state.slice102;
        // After slice19 is updated, it gates four words: slice106, slice84, slice127 and slice156
        // are each masked by slice19 or its complement and XORed with a second word. The results
        // are folded into slice26, slice30, slice47 and slice51.
        state.slice19 = state.slice102 ^ state.slice19;
        state.slice106 = state.slice19 & ~state.slice106;
        state.slice106 = state.slice105 ^ state.slice106;
        state.slice26 = state.slice106 ^ state.slice26;
        state.slice84 = state.slice84 & state.slice19;
        state.slice84 = state.slice145 ^ state.slice84;
        state.slice30 = state.slice84 ^ state.slice30;
        state.slice127 = state.slice19 & ~state.slice127;
        state.slice127 = state.slice133 ^ state.slice127;
        state.slice47 = state.slice127 ^ state.slice47;
        state.slice156 = state.slice19 & ~state.slice156;
        state.slice156 = state.slice150 ^ state.slice156;
        state.slice51 = state.slice156 ^ state.slice51;
        state.slice112 = state.slice34 & ~state.slice112;
        state.slice112 = state.slice137 ^ state.slice112;
        state.slice113 = state.slice112 ^ state.slice113;
        state.slice112 = state.slice54 & state.slice113;
        state.slice112 = state.slice70 ^ state.slice112;
        // Once slice57 is updated, many of the steps that follow mask a previously built word with
        // slice57 or ~slice57, XOR it with another word, and often gate the result by slice35 and
        // slice43. slice11, slice28, slice9, slice24, slice38 and slice56 receive folded results.
        state.slice57 = state.slice112 ^ state.slice57;
        state.slice112 = state.slice158 & ~state.slice57;
        state.slice112 = state.slice61 ^ state.slice112;
        state.slice112 = state.slice35 & ~state.slice112;
        state.slice61 = state.slice115 & ~state.slice57;
        state.slice61 = state.slice131 ^ state.slice61;
        state.slice92 = state.slice92 & ~state.slice57;
        state.slice92 = state.slice86 ^ state.slice92;
        state.slice92 = state.slice35 & ~state.slice92;
        state.slice82 = state.slice82 & ~state.slice57;
        state.slice82 = state.slice115 ^ state.slice82;
        state.slice86 = state.slice57 & ~state.slice114;
        state.slice86 = state.slice116 ^ state.slice86;
        state.slice146 = state.slice146 & ~state.slice57;
        state.slice146 = state.slice27 ^ state.slice146;
        state.slice92 = state.slice146 ^ state.slice92;
        state.slice92 = state.slice43 | state.slice92;
        state.slice146 = state.slice115 & ~state.slice57;
        state.slice146 = state.slice158 ^ state.slice146;
        state.slice146 = state.slice35 & state.slice146;
        state.slice136 = state.slice57 | state.slice136;
        state.slice136 = state.slice72 ^ state.slice136;
        state.slice146 = state.slice136 ^ state.slice146;
        state.slice92 = state.slice146 ^ state.slice92;
        state.slice11 = state.slice92 ^ state.slice11;
        state.slice60 = state.slice60 & ~state.slice57;
        state.slice60 = state.slice149 ^ state.slice60;
        state.slice28 = state.slice60 ^ state.slice28;
        // With slice28 updated and slice51 set earlier, these words are all fixed functions of the
        // pair. For slice28 = 1 and slice51 = 0: slice60 = 1, slice92 = 1, slice146 = 0, slice136
        // = 0, slice72 = 1, slice131 = 1 and slice137 = 0.
        state.slice60 = state.slice28 | state.slice51;
        state.slice92 = state.slice60 & ~state.slice51;
        state.slice146 = state.slice51 & state.slice28;
        state.slice136 = state.slice51 & ~state.slice146;
        state.slice72 = state.slice28 & ~state.slice51;
        state.slice131 = state.slice28 ^ state.slice51;
        state.slice137 = state.slice51 & ~state.slice28;
        state.slice91 = state.slice91 & ~state.slice57;
        state.slice91 = state.slice103 ^ state.slice91;
        state.slice103 = state.slice57 | state.slice159;
        state.slice103 = state.slice121 ^ state.slice103;
        state.slice103 = state.slice35 & ~state.slice103;
        state.slice103 = state.slice82 ^ state.slice103;
        state.slice79 = state.slice57 | state.slice79;
        state.slice79 = state.slice130 ^ state.slice79;
        state.slice79 = state.slice79 ^ state.slice125;
        state.slice130 = state.slice57 & ~state.slice1;
        state.slice130 = state.slice158 ^ state.slice130;
        state.slice130 = state.slice35 & state.slice130;
        state.slice130 = state.slice86 ^ state.slice130;
        state.slice130 = state.slice43 | state.slice130;
        state.slice130 = state.slice103 ^ state.slice130;
        state.slice9 = state.slice130 ^ state.slice9;
        state.slice154 = state.slice154 & ~state.slice57;
        state.slice154 = state.slice76 ^ state.slice154;
        state.slice154 = state.slice35 & ~state.slice154;
        state.slice154 = state.slice61 ^ state.slice154;
        state.slice101 = state.slice57 | state.slice101;
        state.slice101 = state.slice114 ^ state.slice101;
        state.slice112 = state.slice101 ^ state.slice112;
        state.slice74 = state.slice57 & ~state.slice74;
        state.slice74 = state.slice149 ^ state.slice74;
        state.slice24 = state.slice74 ^ state.slice24;
        state.slice74 = state.slice1 & ~state.slice57;
        // slice138 is read here while it still holds slice27 ^ slice138 from above. Only after
        // that is it replaced by slice30 & ~slice38, once slice38 is updated.
        state.slice74 = state.slice138 ^ state.slice74;
        state.slice74 = state.slice35 & ~state.slice74;
        state.slice139 = state.slice139 & ~state.slice57;
        state.slice139 = state.slice142 ^ state.slice139;
        state.slice38 = state.slice139 ^ state.slice38;
        // Five words (slice139, slice142, slice149, slice114 and slice61) receive the same value
        // slice30 & slice38. slice101 becomes slice38 | slice30 by way of slice38 ^ (slice30 &
        // ~slice38); for example, slice38 = 0 and slice30 = 1 give 1.
        state.slice139 = state.slice30 & state.slice38;
        state.slice142 = state.slice30 & state.slice38;
        state.slice138 = state.slice30 & ~state.slice38;
        state.slice149 = state.slice30 & state.slice38;
        state.slice101 = state.slice30 & ~state.slice38;
        state.slice101 = state.slice38 ^ state.slice101;
        state.slice114 = state.slice30 & state.slice38;
        state.slice61 = state.slice30 & state.slice38;
        state.slice115 = state.slice57 | state.slice115;
        state.slice115 = state.slice87 ^ state.slice115;
        state.slice74 = state.slice115 ^ state.slice74;
        state.slice74 = state.slice74 & ~state.slice43;
        state.slice74 = state.slice154 ^ state.slice74;
        state.slice56 = state.slice74 ^ state.slice56;
        // slice74 is reused for slice56 ^ slice28 right after its previous value was folded into
        // slice56. It is later cleared wherever slice20 is 1.
        state.slice74 = state.slice56 ^ state.slice28;
        state.slice116 = state.slice57 | state.slice116;
        state.slice116 = state.slice159 ^ state.slice116;
        state.slice116 = state.slice35 & ~state.slice116;
        state.slice116 = state.slice91 ^ state.slice116;
        state.slice116 = state.slice43 | state.slice116;
        state.slice116 = state.slice112 ^ state.slice116;
        state.slice116 = state.slice116 ^ state.slice54;
        state.slice113 = state.slice113 | state.slice54;
        state.slice113 = state.slice70 ^ state.slice113;
        // After slice48 is updated, the long block that follows builds words from slice48,
        // slice25, slice33 and slice41 together with earlier values, gates them with slice4 and
        // slice55, and folds results into slice7, slice3, slice20 and slice16.
        state.slice48 = state.slice113 ^ state.slice48;
        state.slice113 = state.slice25 | state.slice48;
        state.slice113 = state.slice33 & ~state.slice113;
        state.slice113 = state.slice48 ^ state.slice113;
        // slice70 = slice48 & ~slice25, so slice112 = slice48 & ~slice70 reduces to slice48 &
        // slice25. With slice48 = 1 and slice25 = 1, slice70 is 0 and slice112 is 1.
        state.slice70 = state.slice48 & ~state.slice25;
        state.slice112 = state.slice48 & ~state.slice70;
        state.slice91 = state.slice41 | state.slice112;
        state.slice159 = state.slice33 & state.slice70;
        state.slice159 = state.slice70 ^ state.slice159;
        state.slice147 = state.slice70 ^ state.slice147;
        state.slice147 = state.slice147 & ~state.slice41;
        state.slice147 = state.slice118 ^ state.slice147;
        state.slice147 = state.slice4 & state.slice147;
        state.slice154 = state.slice33 & state.slice70;
        state.slice124 = state.slice70 ^ state.slice124;
        state.slice147 = state.slice124 ^ state.slice147;
        state.slice147 = state.slice147 & ~state.slice55;
        state.slice124 = state.slice33 & ~state.slice48;
        state.slice97 = state.slice48 ^ state.slice97;
        state.slice97 = state.slice97 & ~state.slice41;
        state.slice97 = state.slice48 ^ state.slice97;
        state.slice97 = state.slice4 & state.slice97;
        state.slice97 = state.slice113 ^ state.slice97;
        state.slice97 = state.slice55 | state.slice97;
        state.slice113 = state.slice48 & ~state.slice41;
        state.slice113 = state.slice159 ^ state.slice113;
        state.slice113 = state.slice4 & state.slice113;
        state.slice113 = state.slice107 ^ state.slice113;
        state.slice113 = state.slice55 | state.slice113;
        // slice107 is overwritten with slice25 & ~slice48 only after its incoming value has been
        // XORed into slice113. In this new form it is read by slice115, slice154 and slice87
        // before the chain ending in slice4 & ~slice107 overwrites it.
        state.slice107 = state.slice25 & ~state.slice48;
        state.slice115 = state.slice33 & ~state.slice107;
        state.slice115 = state.slice48 ^ state.slice115;
        state.slice115 = state.slice41 | state.slice115;
        state.slice115 = state.slice154 ^ state.slice115;
        state.slice115 = state.slice4 & state.slice115;
        state.slice154 = state.slice33 & ~state.slice107;
        state.slice154 = state.slice154 & ~state.slice41;
        state.slice87 = state.slice107 & ~state.slice41;
        state.slice107 = state.slice33 & state.slice107;
        state.slice107 = state.slice25 ^ state.slice107;
        state.slice107 = state.slice107 & state.slice41;
        state.slice107 = state.slice4 & ~state.slice107;
        state.slice76 = state.slice25 & state.slice48;
        state.slice130 = state.slice33 & state.slice76;
        state.slice130 = state.slice48 ^ state.slice130;
        state.slice130 = state.slice130 & ~state.slice41;
        state.slice130 = state.slice159 ^ state.slice130;
        state.slice130 = state.slice4 & ~state.slice130;
        state.slice76 = state.slice76 ^ state.slice33;
        state.slice76 = state.slice76 & state.slice41;
        state.slice76 = state.slice118 ^ state.slice76;
        state.slice76 = state.slice4 & state.slice76;
        state.slice118 = state.slice25 ^ state.slice48;
        state.slice159 = state.slice33 & ~state.slice118;
        state.slice159 = state.slice112 ^ state.slice159;
        state.slice91 = state.slice159 ^ state.slice91;
        state.slice76 = state.slice91 ^ state.slice76;
        state.slice91 = state.slice118 ^ state.slice33;
        state.slice159 = state.slice91 ^ state.slice41;
        state.slice107 = state.slice159 ^ state.slice107;
        state.slice97 = state.slice107 ^ state.slice97;
        // slice101, which holds slice38 | slice30, is cleared where the new slice7 is set. slice97
        // is reused for slice7 & slice30 right after its previous value was folded into slice7.
        state.slice7 = state.slice97 ^ state.slice7;
        state.slice101 = state.slice101 & ~state.slice7;
        state.slice97 = state.slice7 & state.slice30;
        state.slice124 = state.slice118 ^ state.slice124;
        state.slice154 = state.slice124 ^ state.slice154;
        state.slice130 = state.slice154 ^ state.slice130;
        state.slice113 = state.slice130 ^ state.slice113;
        state.slice3 = state.slice113 ^ state.slice3;
        // With slice3 just updated, these words split slice3 against slice47: slice113 is their
        // XOR, slice130 their OR, slice154 and slice124 both slice3 & ~slice47, slice107 their
        // AND, and slice159 slice47 & ~slice3. For slice3 = 1 and slice47 = 0, only slice113,
        // slice130, slice154 and slice124 are 1.
        state.slice113 = state.slice3 ^ state.slice47;
        state.slice130 = state.slice3 | state.slice47;
        state.slice154 = state.slice130 & ~state.slice47;
        state.slice124 = state.slice3 & ~state.slice47;
        state.slice107 = state.slice47 & state.slice3;
        state.slice159 = state.slice47 & ~state.slice107;
        state.slice112 = state.slice33 & state.slice118;
        state.slice112 = state.slice70 ^ state.slice112;
        state.slice87 = state.slice112 ^ state.slice87;
        state.slice112 = state.slice4 & state.slice87;
        state.slice112 = state.slice87 ^ state.slice112;
        state.slice112 = state.slice55 | state.slice112;
        state.slice112 = state.slice76 ^ state.slice112;
        state.slice20 = state.slice112 ^ state.slice20;
        // slice74, which holds slice56 ^ slice28, is cleared wherever the newly updated slice20 is
        // 1.
        state.slice74 = state.slice74 & ~state.slice20;
        state.slice112 = state.slice33 & ~state.slice118;
        state.slice112 = state.slice118 ^ state.slice112;
        state.slice112 = state.slice41 | state.slice112;
        state.slice112 = state.slice91 ^ state.slice112;
        state.slice115 = state.slice112 ^ state.slice115;
        state.slice147 = state.slice115 ^ state.slice147;
        state.slice16 = state.slice147 ^ state.slice16;
        state.slice122 = state.slice34 & ~state.slice122;
        state.slice122 = state.slice77 ^ state.slice122;
        state.slice120 = state.slice122 ^ state.slice120;
        // After slice8 is updated, the steps that follow combine it with slice23, slice39, slice53
        // and slice12. slice148 is first slice23 & slice8, so slice120 = slice8 & ~slice148 is
        // slice8 & ~slice23.
        state.slice8 = state.slice120 ^ state.slice8;
        state.slice144 = state.slice8 | state.slice144;
        state.slice144 = state.slice148 ^ state.slice144;
        state.slice144 = state.slice12 & ~state.slice144;
        state.slice148 = state.slice23 & state.slice8;
        state.slice120 = state.slice8 & ~state.slice148;
        state.slice122 = state.slice39 | state.slice120;
        state.slice122 = state.slice148 ^ state.slice122;
        state.slice77 = state.slice53 | state.slice122;
        state.slice147 = state.slice53 | state.slice120;
        state.slice68 = state.slice120 ^ state.slice68;
        // slice120 is XORed with slice39 only after slice147 and slice68 have read its plain form,
        // slice8 & ~slice23.
        state.slice120 = state.slice120 ^ state.slice39;
        state.slice115 = state.slice39 | state.slice148;
        state.slice115 = state.slice8 ^ state.slice115;
        state.slice94 = state.slice148 ^ state.slice94;
        state.slice94 = state.slice53 | state.slice94;
        state.slice94 = state.slice115 ^ state.slice94;
        // The OR slice39 | slice148 is formed again because slice115 was overwritten and consumed
        // in between. XOR with slice148 then leaves slice39 & ~slice148.
        state.slice115 = state.slice39 | state.slice148;
        state.slice115 = state.slice148 ^ state.slice115;
        state.slice115 = state.slice53 | state.slice115;
        state.slice112 = state.slice39 | state.slice148;
        state.slice91 = state.slice96 & state.slice8;
        state.slice91 = state.slice153 ^ state.slice91;
        state.slice91 = state.slice12 & ~state.slice91;
        state.slice118 = state.slice8 & ~state.slice39;
        state.slice76 = state.slice53 | state.slice118;
        state.slice76 = state.slice120 ^ state.slice76;
        // slice96, slice153, slice98, slice129, slice93 and slice95 are each replaced by a form of
        // their incoming value gated by slice8, through AND, AND-NOT or OR with slice8. Where a
        // word was also read in plain form, that read comes first.
        state.slice96 = state.slice96 & ~state.slice8;
        state.slice96 = state.slice132 ^ state.slice96;
        state.slice144 = state.slice96 ^ state.slice144;
        state.slice153 = state.slice8 | state.slice153;
        state.slice153 = state.slice111 ^ state.slice153;
        state.slice111 = state.slice23 & ~state.slice8;
        state.slice98 = state.slice8 | state.slice98;
        state.slice98 = state.slice141 ^ state.slice98;
        state.slice91 = state.slice98 ^ state.slice91;
        state.slice129 = state.slice129 & state.slice8;
        state.slice129 = state.slice132 ^ state.slice129;
        // slice132 is replaced by slice23 ^ slice8 only after its incoming value has been read
        // into slice96 and slice129.
        state.slice132 = state.slice23 ^ state.slice8;
        state.slice112 = state.slice132 ^ state.slice112;
        state.slice112 = state.slice112 & ~state.slice53;
        state.slice98 = state.slice132 & ~state.slice39;
        state.slice96 = state.slice39 | state.slice132;
        state.slice96 = state.slice111 ^ state.slice96;
        state.slice67 = state.slice96 ^ state.slice67;
        state.slice96 = state.slice132 & ~state.slice39;
        state.slice96 = state.slice23 ^ state.slice96;
        state.slice93 = state.slice93 & ~state.slice8;
        state.slice93 = state.slice141 ^ state.slice93;
        state.slice93 = state.slice12 & state.slice93;
        state.slice93 = state.slice153 ^ state.slice93;
        // slice153 and slice93 take the two one-sided differences of slice53 and slice93, slice53
        // & ~slice93 and slice93 & ~slice53. Each is XORed with the same slice144, and the results
        // go into slice58 and slice49. This works only because slice153 reads slice93 before
        // slice93 is narrowed.
        state.slice153 = state.slice53 & ~state.slice93;
        state.slice153 = state.slice144 ^ state.slice153;
        state.slice58 = state.slice153 ^ state.slice58;
        state.slice93 = state.slice93 & ~state.slice53;
        state.slice93 = state.slice144 ^ state.slice93;
        state.slice49 = state.slice93 ^ state.slice49;
        // slice93, slice144 and slice153 each start as slice49 | slice26. slice153 is then turned
        // into slice49 & ~slice26 by XOR with slice26; for example, slice49 = 1 and slice26 = 1
        // give 1 ^ 1 = 0.
        state.slice93 = state.slice49 | state.slice26;
        state.slice144 = state.slice49 | state.slice26;
        state.slice153 = state.slice49 | state.slice26;
        state.slice153 = state.slice26 ^ state.slice153;
        state.slice141 = state.slice26 ^ state.slice49;
        state.slice95 = state.slice95 & ~state.slice8;
        state.slice95 = state.slice157 ^ state.slice95;
        state.slice95 = state.slice12 & state.slice95;
        state.slice95 = state.slice129 ^ state.slice95;
        state.slice129 = state.slice53 | state.slice95;
        state.slice129 = state.slice91 ^ state.slice129;
        state.slice32 = state.slice129 ^ state.slice32;
        // With slice32 updated, these words split slice7 against slice32: slice129 = slice7 &
        // ~slice32, slice157 and slice111 = slice7 & slice32, slice120 = slice32 & ~slice7,
        // slice87 = slice7 | slice32, slice86 their XOR and slice158 their OR. slice11 then gates
        // several of them.
        state.slice129 = state.slice7 & ~state.slice32;
        state.slice157 = state.slice7 & ~state.slice129;
        state.slice111 = state.slice32 & state.slice7;
        state.slice120 = state.slice32 & ~state.slice7;
        state.slice87 = state.slice7 | state.slice120;
        state.slice70 = state.slice120 & state.slice11;
        state.slice103 = state.slice120 & state.slice11;
        state.slice86 = state.slice32 ^ state.slice7;
        state.slice158 = state.slice32 | state.slice7;
        state.slice82 = state.slice11 & ~state.slice158;
        state.slice121 = state.slice11 & ~state.slice158;
        state.slice156 = state.slice158 & state.slice11;
        state.slice95 = state.slice95 & state.slice53;
        state.slice95 = state.slice91 ^ state.slice95;
        state.slice45 = state.slice95 ^ state.slice45;
        // slice95 is rebuilt several times from slice8 together with slice39 or slice23. Each
        // version is read (into slice115, slice91, slice150 and slice77) before the next one
        // overwrites it.
        state.slice95 = state.slice8 & ~state.slice39;
        state.slice95 = state.slice132 ^ state.slice95;
        state.slice115 = state.slice95 ^ state.slice115;
        state.slice95 = state.slice8 & ~state.slice23;
        state.slice91 = state.slice95 & ~state.slice39;
        state.slice91 = state.slice148 ^ state.slice91;
        state.slice150 = state.slice95 & ~state.slice39;
        state.slice150 = state.slice95 ^ state.slice150;
        state.slice112 = state.slice150 ^ state.slice112;
        state.slice95 = state.slice95 & ~state.slice39;
        state.slice95 = state.slice132 ^ state.slice95;
        state.slice77 = state.slice95 ^ state.slice77;
        state.slice95 = state.slice8 & ~state.slice39;
        state.slice95 = state.slice148 ^ state.slice95;
        state.slice95 = state.slice95 & ~state.slice53;
        // slice148 is reassigned to slice8 | slice23 only after every read of its AND form above.
        // slice127 = slice148 & ~slice8 then reduces to slice23 & ~slice8.
        state.slice148 = state.slice8 | state.slice23;
        state.slice95 = state.slice148 ^ state.slice95;
        state.slice132 = state.slice148 & ~state.slice39;
        state.slice132 = state.slice148 ^ state.slice132;
        state.slice132 = state.slice53 & state.slice132;
        state.slice132 = state.slice118 ^ state.slice132;
        state.slice118 = state.slice39 | state.slice148;
        state.slice118 = state.slice148 ^ state.slice118;
        state.slice150 = state.slice53 | state.slice118;
        state.slice150 = state.slice122 ^ state.slice150;
        state.slice147 = state.slice118 ^ state.slice147;
        state.slice122 = state.slice118 & state.slice53;
        state.slice127 = state.slice148 & ~state.slice8;
        state.slice80 = state.slice127 ^ state.slice80;
        state.slice122 = state.slice127 ^ state.slice122;
        state.slice127 = state.slice53 | state.slice127;
        state.slice127 = state.slice118 ^ state.slice127;
        state.slice98 = state.slice148 ^ state.slice98;
        state.slice98 = state.slice53 | state.slice98;
        state.slice98 = state.slice68 ^ state.slice98;
        state.slice88 = state.slice34 & ~state.slice88;
        state.slice88 = state.slice83 ^ state.slice88;
        state.slice69 = state.slice88 ^ state.slice69;
        // After slice2 is updated, the block that follows builds words from slice2, slice21,
        // slice37, slice29 and slice10. slice69 becomes slice2 ^ (slice23 & ~slice2), which is
        // slice2 | slice23.
        state.slice2 = state.slice69 ^ state.slice2;
        state.slice69 = state.slice23 & ~state.slice2;
        state.slice69 = state.slice2 ^ state.slice69;
        state.slice88 = state.slice2 & ~state.slice37;
        state.slice83 = state.slice2 ^ state.slice37;
        state.slice68 = state.slice2 & ~state.slice21;
        state.slice148 = state.slice68 & ~state.slice37;
        state.slice117 = state.slice68 ^ state.slice117;
        state.slice117 = state.slice29 & ~state.slice117;
        state.slice68 = state.slice2 & ~state.slice10;
        state.slice118 = state.slice37 | state.slice2;
        state.slice133 = state.slice21 & state.slice2;
        state.slice84 = state.slice133 & ~state.slice37;
        state.slice148 = state.slice133 ^ state.slice148;
        state.slice148 = state.slice29 | state.slice148;
        state.slice118 = state.slice133 ^ state.slice118;
        state.slice118 = state.slice118 ^ state.slice29;
        state.slice145 = state.slice2 & ~state.slice133;
        state.slice106 = state.slice37 | state.slice145;
        state.slice105 = state.slice106 & ~state.slice29;
        state.slice106 = state.slice106 | state.slice29;
        state.slice88 = state.slice145 ^ state.slice88;
        state.slice102 = state.slice133 & ~state.slice29;
        state.slice73 = state.slice2 & ~state.slice29;
        state.slice109 = state.slice21 & ~state.slice2;
        state.slice110 = state.slice109 & ~state.slice37;
        state.slice126 = state.slice109 & ~state.slice37;
        state.slice126 = state.slice2 ^ state.slice126;
        state.slice126 = state.slice29 & state.slice126;
        state.slice126 = state.slice145 ^ state.slice126;
        state.slice90 = state.slice109 ^ state.slice90;
        state.slice90 = state.slice90 & ~state.slice29;
        state.slice109 = state.slice21 | state.slice2;
        state.slice110 = state.slice109 ^ state.slice110;
        state.slice73 = state.slice110 ^ state.slice73;
        state.slice110 = state.slice37 | state.slice109;
        state.slice110 = state.slice133 ^ state.slice110;
        state.slice110 = state.slice110 | state.slice29;
        state.slice110 = state.slice109 ^ state.slice110;
        state.slice109 = state.slice37 | state.slice109;
        state.slice117 = state.slice109 ^ state.slice117;
        state.slice102 = state.slice109 ^ state.slice102;
        state.slice109 = state.slice109 | state.slice29;
        state.slice133 = state.slice2 & ~state.slice37;
        state.slice64 = state.slice133 & ~state.slice29;
        state.slice64 = state.slice83 ^ state.slice64;
        // slice83 held slice2 ^ slice37 until slice64 used it just above. It now becomes slice21 ^
        // slice2, and slice37 is XORed in later to make it the three-input parity.
        state.slice83 = state.slice21 ^ state.slice2;
        state.slice65 = state.slice37 | state.slice83;
        state.slice65 = state.slice65 | state.slice29;
        state.slice140 = state.slice37 | state.slice83;
        state.slice140 = state.slice2 ^ state.slice140;
        state.slice65 = state.slice140 ^ state.slice65;
        state.slice13 = state.slice83 ^ state.slice13;
        state.slice109 = state.slice13 ^ state.slice109;
        state.slice13 = state.slice83 & ~state.slice37;
        state.slice13 = state.slice29 & state.slice13;
        state.slice13 = state.slice133 ^ state.slice13;
        state.slice62 = state.slice83 ^ state.slice62;
        state.slice90 = state.slice62 ^ state.slice90;
        state.slice84 = state.slice83 ^ state.slice84;
        state.slice148 = state.slice84 ^ state.slice148;
        state.slice83 = state.slice83 ^ state.slice37;
        state.slice105 = state.slice83 ^ state.slice105;
        // Unlike the earlier selects, this one keeps slice108 only where slice34 is 0. slice125 is
        // then overwritten, after all of its earlier reads as an OR and XOR operand.
        state.slice108 = state.slice108 & ~state.slice34;
        state.slice108 = state.slice128 ^ state.slice108;
        state.slice125 = state.slice108 & ~state.slice125;
        state.slice125 = state.slice135 ^ state.slice125;
        state.slice135 = state.slice54 & state.slice125;
        state.slice135 = state.slice0 ^ state.slice135;
        // After slice31 is updated, the block that follows combines slice31, slice2, slice23 and
        // slice10, with slice81, slice46 and slice100 acting as per-lane masks on several of the
        // results.
        state.slice31 = state.slice135 ^ state.slice31;
        state.slice98 = state.slice31 | state.slice98;
        state.slice98 = state.slice80 ^ state.slice98;
        state.slice127 = state.slice127 & ~state.slice31;
        state.slice127 = state.slice122 ^ state.slice127;
        state.slice127 = state.slice46 & ~state.slice127;
        state.slice122 = state.slice23 & state.slice31;
        state.slice80 = state.slice122 & ~state.slice10;
        // slice135 = slice31 | slice2, so slice128 = slice135 & ~slice2 reduces to slice31 &
        // ~slice2. slice83, slice84 and slice128 then all take slice23 & ~slice128; for slice31 =
        // 1, slice2 = 0 and slice23 = 1 that AND is 0.
        state.slice135 = state.slice31 | state.slice2;
        state.slice108 = state.slice135 | state.slice10;
        state.slice128 = state.slice135 & ~state.slice2;
        state.slice83 = state.slice23 & ~state.slice128;
        state.slice84 = state.slice23 & ~state.slice128;
        state.slice128 = state.slice23 & ~state.slice128;
        state.slice128 = state.slice2 ^ state.slice128;
        state.slice128 = state.slice128 & ~state.slice10;
        state.slice62 = state.slice23 & ~state.slice135;
        state.slice62 = state.slice10 | state.slice62;
        state.slice133 = state.slice2 & state.slice31;
        state.slice84 = state.slice133 ^ state.slice84;
        state.slice140 = state.slice84 & ~state.slice10;
        state.slice152 = state.slice2 & ~state.slice133;
        state.slice66 = state.slice23 & state.slice133;
        state.slice66 = state.slice133 ^ state.slice66;
        state.slice108 = state.slice66 ^ state.slice108;
        state.slice147 = state.slice147 & ~state.slice31;
        state.slice147 = state.slice76 ^ state.slice147;
        state.slice147 = state.slice46 & ~state.slice147;
        state.slice147 = state.slice98 ^ state.slice147;
        // slice44 is updated here and read at once against slice60, which still holds slice28 |
        // slice51.
        state.slice44 = state.slice147 ^ state.slice44;
        state.slice147 = state.slice44 & state.slice60;
        state.slice96 = state.slice96 & ~state.slice31;
        state.slice96 = state.slice132 ^ state.slice96;
        state.slice96 = state.slice46 & ~state.slice96;
        state.slice132 = state.slice31 & ~state.slice2;
        state.slice98 = state.slice23 & state.slice132;
        state.slice98 = state.slice133 ^ state.slice98;
        state.slice80 = state.slice98 ^ state.slice80;
        state.slice80 = state.slice81 & state.slice80;
        state.slice80 = state.slice108 ^ state.slice80;
        state.slice80 = state.slice80 & ~state.slice100;
        state.slice98 = state.slice81 & state.slice98;
        state.slice108 = state.slice23 & state.slice132;
        state.slice108 = state.slice135 ^ state.slice108;
        state.slice108 = state.slice108 | state.slice10;
        state.slice108 = state.slice69 ^ state.slice108;
        state.slice108 = state.slice81 & ~state.slice108;
        state.slice91 = state.slice31 | state.slice91;
        state.slice91 = state.slice115 ^ state.slice91;
        state.slice96 = state.slice91 ^ state.slice96;
        state.slice18 = state.slice96 ^ state.slice18;
        // slice96 becomes slice3 ^ slice18, and slice91 and slice96 both then take slice26 & ~that
        // XOR. slice115 = slice3 ^ (slice18 & ~slice3), which is slice3 | slice18.
        state.slice96 = state.slice3 ^ state.slice18;
        state.slice91 = state.slice26 & ~state.slice96;
        state.slice96 = state.slice26 & ~state.slice96;
        state.slice115 = state.slice18 & ~state.slice3;
        state.slice115 = state.slice3 ^ state.slice115;
        state.slice69 = state.slice23 & ~state.slice31;
        state.slice69 = state.slice133 ^ state.slice69;
        state.slice140 = state.slice69 ^ state.slice140;
        state.slice140 = state.slice81 & ~state.slice140;
        state.slice69 = state.slice23 & ~state.slice31;
        state.slice69 = state.slice2 ^ state.slice69;
        state.slice69 = state.slice69 & ~state.slice10;
        state.slice69 = state.slice84 ^ state.slice69;
        state.slice69 = state.slice81 & state.slice69;
        state.slice84 = state.slice2 & ~state.slice31;
        state.slice133 = state.slice23 & state.slice84;
        state.slice133 = state.slice31 ^ state.slice133;
        state.slice133 = state.slice133 | state.slice10;
        state.slice135 = state.slice84 ^ state.slice23;
        state.slice76 = state.slice10 & state.slice135;
        state.slice76 = state.slice122 ^ state.slice76;
        state.slice76 = state.slice81 & state.slice76;
        state.slice122 = state.slice135 & ~state.slice10;
        state.slice68 = state.slice135 ^ state.slice68;
        state.slice69 = state.slice68 ^ state.slice69;
        state.slice69 = state.slice69 & ~state.slice100;
        state.slice84 = state.slice23 & state.slice84;
        state.slice133 = state.slice84 ^ state.slice133;
        state.slice133 = state.slice81 & state.slice133;
        state.slice84 = state.slice31 ^ state.slice2;
        state.slice68 = state.slice23 & ~state.slice84;
        state.slice68 = state.slice132 ^ state.slice68;
        state.slice68 = state.slice10 & state.slice68;
        state.slice68 = state.slice66 ^ state.slice68;
        state.slice68 = state.slice81 & ~state.slice68;
        state.slice122 = state.slice84 ^ state.slice122;
        state.slice76 = state.slice122 ^ state.slice76;
        state.slice76 = state.slice76 | state.slice100;
        state.slice122 = state.slice84 ^ state.slice10;
        state.slice140 = state.slice122 ^ state.slice140;
        state.slice69 = state.slice140 ^ state.slice69;
        // Once slice36 is updated, the long block that follows forms words from slice36, slice28,
        // slice44, slice56, slice51 and slice60, often gating the results with slice58 or slice20.
        state.slice36 = state.slice69 ^ state.slice36;
        state.slice69 = state.slice36 | state.slice28;
        state.slice69 = state.slice69 & ~state.slice44;
        state.slice140 = state.slice28 & ~state.slice36;
        state.slice147 = state.slice140 ^ state.slice147;
        state.slice147 = state.slice58 & ~state.slice147;
        state.slice140 = state.slice36 | state.slice28;
        state.slice140 = state.slice60 ^ state.slice140;
        state.slice122 = state.slice140 & state.slice44;
        state.slice140 = state.slice140 & state.slice44;
        state.slice66 = state.slice36 | state.slice28;
        state.slice66 = state.slice146 ^ state.slice66;
        state.slice132 = state.slice44 & ~state.slice66;
        state.slice131 = state.slice36 | state.slice131;
        state.slice131 = state.slice28 ^ state.slice131;
        // slice123 = slice56 ^ (slice56 & ~slice36), which is slice56 & slice36. Further on,
        // slice63 = slice56 ^ (slice36 | slice56), which is slice36 & ~slice56, and slice71 and
        // slice63 then both hold slice63 & slice28.
        state.slice123 = state.slice56 & ~state.slice36;
        state.slice123 = state.slice56 ^ state.slice123;
        state.slice155 = state.slice123 & ~state.slice28;
        state.slice89 = state.slice123 & ~state.slice20;
        state.slice63 = state.slice60 & ~state.slice36;
        state.slice63 = state.slice92 ^ state.slice63;
        state.slice140 = state.slice63 ^ state.slice140;
        state.slice140 = state.slice58 & ~state.slice140;
        state.slice63 = state.slice36 | state.slice56;
        state.slice63 = state.slice56 ^ state.slice63;
        state.slice71 = state.slice63 & state.slice28;
        state.slice63 = state.slice63 & state.slice28;
        state.slice59 = state.slice36 | state.slice136;
        state.slice75 = state.slice44 | state.slice59;
        state.slice75 = state.slice66 ^ state.slice75;
        state.slice147 = state.slice75 ^ state.slice147;
        state.slice122 = state.slice59 ^ state.slice122;
        state.slice122 = state.slice58 & ~state.slice122;
        state.slice136 = state.slice36 | state.slice136;
        state.slice136 = state.slice60 ^ state.slice136;
        state.slice132 = state.slice136 ^ state.slice132;
        state.slice59 = state.slice28 & ~state.slice36;
        state.slice59 = state.slice137 ^ state.slice59;
        state.slice59 = state.slice59 & ~state.slice44;
        state.slice59 = state.slice136 ^ state.slice59;
        state.slice59 = state.slice58 & state.slice59;
        state.slice75 = state.slice72 & ~state.slice36;
        state.slice75 = state.slice51 ^ state.slice75;
        state.slice69 = state.slice75 ^ state.slice69;
        state.slice140 = state.slice69 ^ state.slice140;
        state.slice69 = state.slice72 & ~state.slice36;
        state.slice66 = state.slice36 | state.slice56;
        state.slice66 = state.slice28 & ~state.slice66;
        state.slice66 = state.slice20 | state.slice66;
        state.slice119 = state.slice36 | state.slice60;
        state.slice52 = state.slice36 | state.slice92;
        state.slice52 = state.slice146 ^ state.slice52;
        state.slice52 = state.slice44 & ~state.slice52;
        state.slice52 = state.slice119 ^ state.slice52;
        state.slice59 = state.slice52 ^ state.slice59;
        // slice60 is XORed with slice36 only after slice119 and the earlier steps have read its
        // plain slice28 | slice51 form.
        state.slice60 = state.slice60 ^ state.slice36;
        state.slice60 = state.slice60 & state.slice44;
        // slice52 is rebuilt as slice92 ^ (slice36 | slice92), that is slice36 & ~slice92, after
        // its earlier value was absorbed into slice59.
        state.slice52 = state.slice36 | state.slice92;
        state.slice52 = state.slice92 ^ state.slice52;
        state.slice60 = state.slice52 ^ state.slice60;
        state.slice60 = state.slice58 & state.slice60;
        state.slice119 = state.slice52 & ~state.slice44;
        state.slice119 = state.slice136 ^ state.slice119;
        state.slice122 = state.slice119 ^ state.slice122;
        state.slice72 = state.slice72 & ~state.slice36;
        state.slice72 = state.slice146 ^ state.slice72;
        state.slice146 = state.slice44 & ~state.slice72;
        state.slice146 = state.slice131 ^ state.slice146;
        state.slice131 = state.slice36 | state.slice51;
        state.slice131 = state.slice44 & ~state.slice131;
        state.slice131 = state.slice75 ^ state.slice131;
        state.slice60 = state.slice131 ^ state.slice60;
        state.slice131 = state.slice36 | state.slice56;
        state.slice75 = state.slice44 & ~state.slice36;
        state.slice75 = state.slice69 ^ state.slice75;
        state.slice75 = state.slice58 & ~state.slice75;
        state.slice75 = state.slice146 ^ state.slice75;
        state.slice146 = state.slice56 ^ state.slice36;
        state.slice155 = state.slice146 ^ state.slice155;
        state.slice155 = state.slice20 | state.slice155;
        state.slice92 = state.slice92 ^ state.slice36;
        state.slice92 = state.slice92 & state.slice44;
        state.slice92 = state.slice52 ^ state.slice92;
        state.slice92 = state.slice58 & ~state.slice92;
        state.slice92 = state.slice132 ^ state.slice92;
        state.slice132 = state.slice137 ^ state.slice36;
        state.slice132 = state.slice44 & ~state.slice132;
        state.slice132 = state.slice72 ^ state.slice132;
        state.slice132 = state.slice58 & state.slice132;
        state.slice137 = state.slice137 & ~state.slice36;
        state.slice137 = state.slice28 ^ state.slice137;
        state.slice137 = state.slice44 & ~state.slice137;
        state.slice132 = state.slice137 ^ state.slice132;
        state.slice137 = state.slice56 & ~state.slice36;
        state.slice137 = state.slice28 | state.slice137;
        state.slice137 = state.slice146 ^ state.slice137;
        state.slice137 = state.slice20 | state.slice137;
        state.slice83 = state.slice84 ^ state.slice83;
        state.slice62 = state.slice83 ^ state.slice62;
        state.slice108 = state.slice62 ^ state.slice108;
        state.slice62 = state.slice10 & state.slice84;
        state.slice62 = state.slice135 ^ state.slice62;
        state.slice133 = state.slice62 ^ state.slice133;
        state.slice76 = state.slice133 ^ state.slice76;
        // After slice40 is updated, many of the steps that follow build words from slice40,
        // slice3, slice47 and the split words derived from them, gated by slice116, slice32 and
        // slice24. Results are folded into slice43, slice4 and slice17.
        state.slice40 = state.slice76 ^ state.slice40;
        state.slice76 = state.slice130 & ~state.slice40;
        state.slice133 = state.slice130 & ~state.slice40;
        state.slice133 = state.slice154 ^ state.slice133;
        state.slice62 = state.slice116 & state.slice133;
        state.slice135 = state.slice107 & ~state.slice40;
        state.slice135 = state.slice116 & state.slice135;
        state.slice83 = state.slice124 & ~state.slice40;
        state.slice83 = state.slice159 ^ state.slice83;
        state.slice83 = state.slice32 & ~state.slice83;
        state.slice72 = state.slice40 | state.slice3;
        state.slice72 = state.slice47 ^ state.slice72;
        state.slice72 = state.slice116 & state.slice72;
        state.slice52 = state.slice3 & ~state.slice40;
        state.slice52 = state.slice47 ^ state.slice52;
        state.slice69 = state.slice3 & ~state.slice40;
        state.slice69 = state.slice130 ^ state.slice69;
        state.slice69 = state.slice116 & state.slice69;
        state.slice119 = state.slice3 & ~state.slice40;
        state.slice119 = state.slice154 ^ state.slice119;
        state.slice69 = state.slice119 ^ state.slice69;
        state.slice69 = state.slice32 & ~state.slice69;
        state.slice119 = state.slice40 | state.slice107;
        state.slice136 = state.slice116 & ~state.slice119;
        state.slice99 = state.slice124 ^ state.slice40;
        state.slice135 = state.slice99 ^ state.slice135;
        state.slice99 = state.slice130 & ~state.slice40;
        state.slice99 = state.slice3 ^ state.slice99;
        state.slice99 = state.slice99 | state.slice116;
        state.slice99 = state.slice52 ^ state.slice99;
        state.slice134 = state.slice113 ^ state.slice40;
        state.slice134 = state.slice116 & state.slice134;
        state.slice134 = state.slice76 ^ state.slice134;
        state.slice134 = state.slice32 & ~state.slice134;
        state.slice134 = state.slice99 ^ state.slice134;
        state.slice99 = state.slice40 | state.slice113;
        state.slice99 = state.slice116 & state.slice99;
        state.slice99 = state.slice133 ^ state.slice99;
        state.slice83 = state.slice99 ^ state.slice83;
        state.slice99 = state.slice3 & ~state.slice40;
        state.slice99 = state.slice113 ^ state.slice99;
        state.slice99 = state.slice116 & ~state.slice99;
        state.slice124 = state.slice124 & ~state.slice40;
        state.slice124 = state.slice130 ^ state.slice124;
        state.slice130 = state.slice40 | state.slice3;
        state.slice130 = state.slice107 ^ state.slice130;
        state.slice130 = state.slice130 | state.slice116;
        state.slice130 = state.slice119 ^ state.slice130;
        state.slice130 = state.slice32 & state.slice130;
        state.slice130 = state.slice135 ^ state.slice130;
        state.slice130 = state.slice24 & ~state.slice130;
        state.slice154 = state.slice40 | state.slice154;
        state.slice154 = state.slice107 ^ state.slice154;
        state.slice62 = state.slice154 ^ state.slice62;
        state.slice154 = state.slice159 ^ state.slice40;
        state.slice135 = state.slice116 & state.slice154;
        state.slice135 = state.slice52 ^ state.slice135;
        state.slice52 = state.slice154 ^ state.slice116;
        state.slice69 = state.slice52 ^ state.slice69;
        state.slice130 = state.slice69 ^ state.slice130;
        state.slice130 = state.slice130 ^ state.slice81;
        state.slice154 = state.slice116 & ~state.slice154;
        state.slice154 = state.slice124 ^ state.slice154;
        state.slice154 = state.slice32 & state.slice154;
        state.slice154 = state.slice159 ^ state.slice154;
        state.slice154 = state.slice24 & ~state.slice154;
        // slice159 = slice3 ^ (slice3 & ~slice40) equals slice3 & slice40. With slice3 = 1 and
        // slice40 = 0 it is 1 ^ 1 = 0.
        state.slice159 = state.slice3 & ~state.slice40;
        state.slice159 = state.slice3 ^ state.slice159;
        state.slice99 = state.slice159 ^ state.slice99;
        state.slice99 = state.slice32 & ~state.slice99;
        state.slice99 = state.slice62 ^ state.slice99;
        state.slice154 = state.slice99 ^ state.slice154;
        state.slice43 = state.slice154 ^ state.slice43;
        state.slice154 = state.slice40 | state.slice47;
        state.slice154 = state.slice107 ^ state.slice154;
        state.slice72 = state.slice154 ^ state.slice72;
        state.slice72 = state.slice32 & ~state.slice72;
        state.slice72 = state.slice135 ^ state.slice72;
        state.slice72 = state.slice72 & state.slice24;
        state.slice72 = state.slice134 ^ state.slice72;
        state.slice4 = state.slice72 ^ state.slice4;
        state.slice72 = state.slice40 | state.slice3;
        state.slice136 = state.slice72 ^ state.slice136;
        state.slice113 = state.slice113 & ~state.slice40;
        state.slice113 = state.slice32 & state.slice113;
        state.slice113 = state.slice136 ^ state.slice113;
        state.slice113 = state.slice24 & state.slice113;
        state.slice113 = state.slice83 ^ state.slice113;
        state.slice17 = state.slice113 ^ state.slice17;
        // slice84 still holds slice31 ^ slice2 and slice152 still holds slice2 & ~slice31. This
        // chain masks slice84 with slice23, XORs in slice152 and feeds the result into the value
        // folded into slice42.
        state.slice84 = state.slice23 & state.slice84;
        state.slice84 = state.slice152 ^ state.slice84;
        state.slice98 = state.slice84 ^ state.slice98;
        state.slice98 = state.slice100 | state.slice98;
        state.slice98 = state.slice108 ^ state.slice98;
        state.slice42 = state.slice98 ^ state.slice42;
        // With slice42 updated, these last steps combine it with slice49 and slice26: slice98 =
        // slice42 | slice26, slice108 = (slice49 | slice42) & ~slice26, slice84 = slice49 &
        // ~slice42 and slice152 = slice42 & ~slice49. For slice42 = 1, slice49 = 0 and slice26 = 0
        // they give 1, 1, 0 and 1.
        state.slice98 = state.slice42 | state.slice26;
        state.slice108 = state.slice49 | state.slice98;
        state.slice108 = state.slice26 ^ state.slice108;
        state.slice84 = state.slice49 | state.slice42;
        state.slice84 = state.slice42 ^ state.slice84;
        state.slice152 = state.slice42 & ~state.slice49;
    }
}
