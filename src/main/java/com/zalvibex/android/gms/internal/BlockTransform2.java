/*
 * Applies one fixed round of bitwise logic to the word fields of a shared CipherState object. The
 * constructors only record that object, and processBlock then runs a long straight-line sequence
 * of XOR, AND, OR and AND-NOT assignments, with no branches, loops or lookups, reading some fields
 * and overwriting others in place. Many fields serve as temporaries, so what a field name holds
 * changes from one part of the sequence to the next, and the order of the statements fixes the
 * result. Input comes only from what earlier code left in the state object, and output is whatever
 * the method leaves there for later readers.
 */
package com.zalvibex.android.gms.internal;

/**
 * Carries no mutable data of its own beyond the final state reference, so two instances built over
 * one state object change the same fields. Calls that share a state object must not overlap,
 * because each statement reads fields that earlier statements of the same call have just written.
 */
final class BlockTransform2 implements BlockTransform {
   /**
    * Set once by the constructor and never reassigned. It is not checked for null, so a null
    * reference only shows up as a NullPointerException at the first statement of processBlock, not
    * at construction.
    */
   final CipherState state;

   /**
    * Only stores the reference; the caller keeps its own reference to the same object and
    * therefore sees every update that processBlock makes.
    */
   private BlockTransform2(CipherState state) {
      this.state = state;
   }

   /**
    * The byte argument is neither stored nor examined, so instances built with different byte
    * values behave identically; the only effect is to pass the state reference to the private
    * constructor.
    */
   BlockTransform2(CipherState state, byte marker) {
      this(state);
   }

   // Bitsliced update of the shared state words; the byte arrays are not read.
   @Override
   public final void processBlock(byte[] input, byte[] output) {
      // The XOR into word183 is consumed by the next statement and word183 is overwritten right
      // after, so the lasting effect of this pair is word51 ^= word69 ^ old word183. That old
      // word183 is whatever a previous call left, because word183 is rewritten again later in this
      // method; running processBlock twice on one state object is therefore not the same as
      // running it once.
      this.state.word183 = this.state.word69 ^ this.state.word183;
      this.state.word51 = this.state.word183 ^ this.state.word51;
      // word183 and word88 receive the same value, word51 AND word67, and word122 and word152 both
      // receive word51 AND NOT word67. The copies are later absorbed into different fields
      // (word183 by word188, word88 by word64, word122 by word92, word152 by word59), so each pair
      // must stay two fields. Example with single bits word51=1, word67=0: word183 and word88 are
      // 0, word122 and word152 are 1.
      this.state.word183 = this.state.word51 & this.state.word67;
      this.state.word88 = this.state.word51 & this.state.word67;
      this.state.word122 = this.state.word51 & ~this.state.word67;
      this.state.word152 = this.state.word51 & ~this.state.word67;
      // word132 = word117 AND word136 is read twice before it is changed: masked by word155 to
      // start the word125 chain, and XORed into word167; only then is it cut down by NOT word110.
      // word117 and word136 are read here with the values they had on entry, since neither is
      // reassigned until much later in the method.
      this.state.word132 = this.state.word117 & this.state.word136;
      // The word125 chain alternates AND, XOR, AND-NOT and OR, each step reading the one before,
      // so any reordering changes it. The OR with word84 forces every word84 bit to 1 before the
      // final XOR with word69, which still holds its entry value at this point.
      this.state.word125 = this.state.word132 & this.state.word155;
      this.state.word125 = this.state.word123 ^ this.state.word125;
      this.state.word125 = this.state.word125 & ~this.state.word32;
      this.state.word125 = this.state.word137 ^ this.state.word125;
      this.state.word125 = this.state.word84 | this.state.word125;
      this.state.word125 = this.state.word69 ^ this.state.word125;
      // word47 is updated as new = expression XOR old, keeping its previous content; fields
      // updated this way carry information across the call, while fields assigned without reading
      // their own old value, such as word125 on the next line, lose what they held. word47 and
      // word31 seed masks that the word71 section further down relies on.
      this.state.word47 = this.state.word125 ^ this.state.word47;
      this.state.word125 = this.state.word47 & this.state.word31;
      // word69's entry value has now been read for the last time; from here the name holds word47
      // XOR word31, and the OR with word55 on the next line already uses that meaning.
      this.state.word69 = this.state.word47 ^ this.state.word31;
      this.state.word137 = this.state.word55 | this.state.word69;
      this.state.word123 = this.state.word31 | this.state.word47;
      // word146 keeps the bits where word47 is set and word31 is not, and word101 the opposite
      // case. word164 = word31 OR word146 equals word31 OR word47, because word146 adds exactly
      // the bits word31 lacks; with word31=0 and word47=1, word146 and word164 are both 1.
      this.state.word146 = this.state.word47 & ~this.state.word31;
      this.state.word164 = this.state.word31 | this.state.word146;
      this.state.word101 = this.state.word31 & ~this.state.word47;
      this.state.word182 = this.state.word55 | this.state.word101;
      // word31 AND NOT (word31 AND NOT word47) reduces to word31 AND word47: with word31=1 and
      // word47=0 the inner term is 1, so word79 is 0. word182 and word147 are each word55 OR one
      // of these masks.
      this.state.word79 = this.state.word31 & ~this.state.word101;
      this.state.word147 = this.state.word55 | this.state.word79;
      // Three chained XOR updates: word167 absorbs word132, word169 absorbs the new word167, and
      // word127 absorbs the new word169, so word127 gains word132 XOR old word167 XOR old word169
      // on top of its own old value.
      this.state.word167 = this.state.word132 ^ this.state.word167;
      this.state.word169 = this.state.word167 ^ this.state.word169;
      this.state.word127 = this.state.word169 ^ this.state.word127;
      // word34's entry value is consumed by the XOR on the next line, after which word34 is
      // replaced by word178 XOR (word155 AND NOT word132) and passed on through word118 and
      // word85.
      this.state.word132 = this.state.word132 & ~this.state.word110;
      this.state.word132 = this.state.word34 ^ this.state.word132;
      this.state.word34 = this.state.word155 & ~this.state.word132;
      this.state.word34 = this.state.word178 ^ this.state.word34;
      // word118, word85 and word35 are updated in a chain, each XOR taking the value just
      // produced. word35 is used as a mask several times in the word57 block further down, so this
      // chain must run before that block.
      this.state.word118 = this.state.word34 ^ this.state.word118;
      this.state.word85 = this.state.word118 ^ this.state.word85;
      this.state.word35 = this.state.word85 ^ this.state.word35;
      this.state.word172 = this.state.word132 ^ this.state.word172;
      // The OR forces every word84 bit to 1 before the XOR with word127, which must already
      // include the three-step cascade above; the result is then folded into word61.
      this.state.word172 = this.state.word84 | this.state.word172;
      this.state.word172 = this.state.word127 ^ this.state.word172;
      this.state.word61 = this.state.word172 ^ this.state.word61;
      // The new word61 is split against word156 into two identical pairs: word172 and word127 both
      // get word156 AND word61, word132 and word85 both get word156 AND NOT word61. The copies are
      // absorbed by different later XORs (word172 with word48, word127 and word85 with word188,
      // word132 with word130), so neither pair can be merged.
      this.state.word172 = this.state.word156 & this.state.word61;
      this.state.word127 = this.state.word156 & this.state.word61;
      this.state.word132 = this.state.word156 & ~this.state.word61;
      this.state.word85 = this.state.word156 & ~this.state.word61;
      // word174 absorbs word94 and passes the result into word48, whose new value only feeds the
      // word173 chain a few lines down before word48 is reused as a temporary.
      this.state.word174 = this.state.word94 ^ this.state.word174;
      this.state.word48 = this.state.word174 ^ this.state.word48;
      // Together these two lines compute old word197 AND NOT word65: ORing word65 in and XORing it
      // back out clears exactly the word65 bits. Example: word197=1 with word65=1 gives (1|1)^1 =
      // 0, and with word65=0 gives 1.
      this.state.word197 = this.state.word197 | this.state.word65;
      this.state.word197 = this.state.word65 ^ this.state.word197;
      this.state.word109 = this.state.word197 ^ this.state.word109;
      this.state.word173 = this.state.word109 ^ this.state.word173;
      // word57 is read here as a mask with its entry value; it is only updated much later, after
      // which the many ORs with word57 see the new value.
      this.state.word173 = this.state.word173 & ~this.state.word57;
      this.state.word173 = this.state.word48 ^ this.state.word173;
      // word44's new value is masked below against word135, word82, word124, word130, word52 and
      // word93, each result combined with a different field; word44 itself is not updated again
      // until the word178 step near the end.
      this.state.word44 = this.state.word173 ^ this.state.word44;
      this.state.word173 = this.state.word44 & this.state.word135;
      this.state.word173 = this.state.word52 ^ this.state.word173;
      // (word44 AND word82) XOR word82 equals word82 AND NOT word44: word82=1 gives 0 when
      // word44=1 and 1 when word44=0. Clearing word198 bits, XORing word124 and ORing word38
      // follow in that order, so at that step every word38 bit is set in word48.
      this.state.word48 = this.state.word44 & this.state.word82;
      this.state.word48 = this.state.word82 ^ this.state.word48;
      this.state.word48 = this.state.word48 & ~this.state.word198;
      this.state.word48 = this.state.word124 ^ this.state.word48;
      this.state.word48 = this.state.word38 | this.state.word48;
      this.state.word109 = this.state.word44 & this.state.word124;
      this.state.word109 = this.state.word185 ^ this.state.word109;
      // Same shape as the word48 steps above: (word44 AND word130) XOR word130 is word130 AND NOT
      // word44, here XORed with word198 rather than masked by it. word130 still holds its entry
      // value, since it is first reassigned in the word71 section.
      this.state.word174 = this.state.word44 & this.state.word130;
      this.state.word174 = this.state.word130 ^ this.state.word174;
      this.state.word174 = this.state.word174 ^ this.state.word198;
      this.state.word48 = this.state.word174 ^ this.state.word48;
      // word174 is rebuilt from word44 with a different partner each time; each result is consumed
      // (by word48, then word160, then word90 much later) before the next overwrite, so these
      // groups cannot be interleaved.
      this.state.word174 = this.state.word44 & ~this.state.word124;
      this.state.word174 = this.state.word93 ^ this.state.word174;
      this.state.word174 = this.state.word174 ^ this.state.word198;
      this.state.word160 = this.state.word174 ^ this.state.word160;
      this.state.word174 = this.state.word44 & ~this.state.word52;
      this.state.word174 = this.state.word124 ^ this.state.word174;
      this.state.word94 = this.state.word44 & ~this.state.word82;
      this.state.word94 = this.state.word185 ^ this.state.word94;
      // word118 starts from word44 AND NOT word93 with word49 XORed in, keeps only the bits also
      // set in word198 (plain AND here, not AND-NOT), XORs word135 and is folded into word158,
      // whose word60 bits are then forced to 1.
      this.state.word118 = this.state.word44 & ~this.state.word93;
      this.state.word118 = this.state.word49 ^ this.state.word118;
      this.state.word118 = this.state.word198 & this.state.word118;
      this.state.word118 = this.state.word135 ^ this.state.word118;
      this.state.word158 = this.state.word118 ^ this.state.word158;
      this.state.word158 = this.state.word158 | this.state.word60;
      // word118 is rebuilt for a second use: (word44 AND word82) XOR word93, word198 bits cleared,
      // XOR word109, then folded into word102. word109 must already hold word185 XOR (word44 AND
      // word124) from the lines above.
      this.state.word118 = this.state.word44 & this.state.word82;
      this.state.word118 = this.state.word93 ^ this.state.word118;
      this.state.word118 = this.state.word118 & ~this.state.word198;
      this.state.word118 = this.state.word109 ^ this.state.word118;
      this.state.word102 = this.state.word118 ^ this.state.word102;
      // Clearing word60 bits before the XOR with word160 means that wherever word60 is 1, word102
      // equals word160 exactly; the result updates word143, which the whole following block reads.
      this.state.word102 = this.state.word102 & ~this.state.word60;
      this.state.word102 = this.state.word160 ^ this.state.word102;
      this.state.word143 = this.state.word102 ^ this.state.word143;
      // From here many combinations of the new word143 with word77, word129, word200 and word41
      // are built. word160 is word129 AND NOT word143, and word118 and word109 both become word77
      // AND that value, then diverge through XORs with word121 and word34.
      this.state.word102 = this.state.word77 & ~this.state.word143;
      this.state.word160 = this.state.word129 & ~this.state.word143;
      this.state.word118 = this.state.word77 & this.state.word160;
      this.state.word109 = this.state.word77 & this.state.word160;
      this.state.word93 = this.state.word200 & ~this.state.word143;
      this.state.word135 = this.state.word143 & ~this.state.word129;
      this.state.word141 = this.state.word135 ^ this.state.word141;
      this.state.word135 = this.state.word77 & this.state.word135;
      this.state.word135 = this.state.word129 ^ this.state.word135;
      this.state.word49 = this.state.word143 & this.state.word41;
      // word34 now holds word143 XOR word129 and word178 that value XOR word77; word169 becomes
      // word143 XOR (word77 AND word34).
      this.state.word34 = this.state.word143 ^ this.state.word129;
      this.state.word178 = this.state.word34 ^ this.state.word77;
      this.state.word169 = this.state.word77 & this.state.word34;
      this.state.word169 = this.state.word143 ^ this.state.word169;
      this.state.word109 = this.state.word34 ^ this.state.word109;
      // (word77 AND word34) XOR word34 equals word34 AND NOT word77: with word34=1 the result is 0
      // when word77=1 and 1 when word77=0.
      this.state.word167 = this.state.word77 & this.state.word34;
      this.state.word167 = this.state.word34 ^ this.state.word167;
      this.state.word139 = this.state.word77 & ~this.state.word34;
      this.state.word138 = this.state.word77 & this.state.word143;
      this.state.word138 = this.state.word160 ^ this.state.word138;
      // word160's earlier value has already been consumed by word118, word109 and word138, so it
      // is replaced by word34 XOR (word77 AND word143); word149, word87 and word102 in the word57
      // block read this new form.
      this.state.word160 = this.state.word77 & this.state.word143;
      this.state.word160 = this.state.word34 ^ this.state.word160;
      this.state.word121 = this.state.word129 | this.state.word143;
      this.state.word139 = this.state.word121 ^ this.state.word139;
      this.state.word118 = this.state.word121 ^ this.state.word118;
      // word121 is word129 OR word143, so word121 AND NOT word129 reduces to word143 AND NOT
      // word129; word95 then keeps the word77 bits outside that set before XORing word34. Example:
      // word143=1, word129=0, word77=1 gives 1 on this line and 0 after the AND-NOT.
      this.state.word95 = this.state.word121 & ~this.state.word129;
      this.state.word95 = this.state.word77 & ~this.state.word95;
      this.state.word95 = this.state.word34 ^ this.state.word95;
      this.state.word34 = this.state.word143 & this.state.word200;
      this.state.word115 = this.state.word77 & this.state.word143;
      // word87 = word143 AND word129 is the base of several results: word149 = word129 AND NOT
      // word87 reduces to word129 AND NOT word143, and word116 and word46 both start as word77 AND
      // word87, only word46 being finished at once.
      this.state.word87 = this.state.word143 & this.state.word129;
      this.state.word108 = this.state.word77 & ~this.state.word87;
      this.state.word108 = this.state.word87 ^ this.state.word108;
      this.state.word149 = this.state.word129 & ~this.state.word87;
      this.state.word102 = this.state.word149 ^ this.state.word102;
      this.state.word116 = this.state.word77 & this.state.word87;
      this.state.word46 = this.state.word77 & this.state.word87;
      this.state.word46 = this.state.word143 ^ this.state.word46;
      // word97 holds (word44 AND NOT word130) XOR word124 for the word173 step a few lines down;
      // word124 still holds its entry value here.
      this.state.word97 = this.state.word44 & ~this.state.word130;
      this.state.word97 = this.state.word124 ^ this.state.word97;
      // word185 is updated in place with word44 and then masked by word198 three ways: OR for
      // word90, OR again for word173, AND-NOT for itself, each combined with a different field and
      // the last two ORed with word38. word173 is overwritten between these, so word90 reads its
      // older value.
      this.state.word185 = this.state.word185 ^ this.state.word44;
      this.state.word90 = this.state.word185 | this.state.word198;
      this.state.word90 = this.state.word173 ^ this.state.word90;
      this.state.word173 = this.state.word185 | this.state.word198;
      this.state.word173 = this.state.word97 ^ this.state.word173;
      this.state.word173 = this.state.word38 | this.state.word173;
      this.state.word185 = this.state.word185 & ~this.state.word198;
      this.state.word185 = this.state.word94 ^ this.state.word185;
      this.state.word185 = this.state.word38 | this.state.word185;
      this.state.word185 = this.state.word90 ^ this.state.word185;
      this.state.word90 = this.state.word44 & ~this.state.word124;
      // word90 is rebuilt as (word44 AND NOT word124) XOR word130, word198 bits cleared, XOR
      // word174, then folded into word173; clearing word60 bits before the XOR with word185 means
      // word173 equals word185 wherever word60 is set.
      this.state.word90 = this.state.word130 ^ this.state.word90;
      this.state.word90 = this.state.word90 & ~this.state.word198;
      this.state.word90 = this.state.word174 ^ this.state.word90;
      this.state.word173 = this.state.word90 ^ this.state.word173;
      this.state.word173 = this.state.word173 & ~this.state.word60;
      this.state.word173 = this.state.word185 ^ this.state.word173;
      // word75 gets its new value; word173 and word185 are then reused for word75 OR word51 and
      // word75 AND NOT word67, pairing it with the two fields settled in the first statements of
      // the method.
      this.state.word75 = this.state.word173 ^ this.state.word75;
      this.state.word173 = this.state.word75 | this.state.word51;
      this.state.word185 = this.state.word75 & ~this.state.word67;
      // word90 here is set only where word44 is set and both word124 and word198 are clear, then
      // XORed with word94; the result cascades through word162 and word158 into word71.
      this.state.word90 = this.state.word44 & ~this.state.word124;
      this.state.word90 = this.state.word90 & ~this.state.word198;
      this.state.word90 = this.state.word94 ^ this.state.word90;
      this.state.word162 = this.state.word90 ^ this.state.word162;
      this.state.word158 = this.state.word162 ^ this.state.word158;
      this.state.word71 = this.state.word158 ^ this.state.word71;
      // The new word71 is combined in the lines that follow with the masks word164, word146,
      // word123, word125, word79 and word101 built from word47 and word31 near the top, with
      // word55 deciding which half of each result is kept.
      this.state.word158 = this.state.word71 | this.state.word47;
      this.state.word158 = this.state.word164 ^ this.state.word158;
      // word162 = word55 AND NOT word158 and the next line word158 AND NOT word55 split the same
      // word158 in both directions; word158 is overwritten second, so the first line still reads
      // its full value.
      this.state.word162 = this.state.word55 & ~this.state.word158;
      this.state.word158 = this.state.word158 & ~this.state.word55;
      this.state.word90 = this.state.word146 & ~this.state.word71;
      this.state.word90 = this.state.word125 ^ this.state.word90;
      this.state.word90 = this.state.word90 & ~this.state.word55;
      this.state.word90 = this.state.word71 ^ this.state.word90;
      this.state.word94 = this.state.word71 | this.state.word123;
      this.state.word94 = this.state.word79 ^ this.state.word94;
      this.state.word94 = this.state.word55 & this.state.word94;
      // These two lines give word31 AND word71: with word31=1 and word71=0 the AND-NOT is 1 and
      // XOR with word31 returns 0. The same word31 AND NOT word71 is recomputed two lines later
      // because word174 has been replaced in between.
      this.state.word174 = this.state.word31 & ~this.state.word71;
      this.state.word174 = this.state.word31 ^ this.state.word174;
      this.state.word137 = this.state.word174 ^ this.state.word137;
      this.state.word174 = this.state.word31 & ~this.state.word71;
      this.state.word174 = this.state.word69 ^ this.state.word174;
      this.state.word147 = this.state.word174 ^ this.state.word147;
      this.state.word94 = this.state.word174 ^ this.state.word94;
      // word174 = (word71 OR word69) XOR word123 with word55 bits cleared is held unchanged until
      // word123 is rebuilt further down, where it absorbs that new word123.
      this.state.word174 = this.state.word71 | this.state.word69;
      this.state.word174 = this.state.word123 ^ this.state.word174;
      this.state.word174 = this.state.word174 & ~this.state.word55;
      this.state.word130 = this.state.word71 | this.state.word79;
      this.state.word130 = this.state.word69 ^ this.state.word130;
      this.state.word97 = this.state.word71 | this.state.word146;
      this.state.word97 = this.state.word69 ^ this.state.word97;
      this.state.word98 = this.state.word146 & ~this.state.word71;
      this.state.word98 = this.state.word47 ^ this.state.word98;
      this.state.word98 = this.state.word98 & this.state.word55;
      this.state.word184 = this.state.word164 & ~this.state.word71;
      this.state.word184 = this.state.word125 ^ this.state.word184;
      this.state.word184 = this.state.word184 & ~this.state.word55;
      // word79 has had its last reads as word31 AND word47 (for word147, word94 and word130) and
      // is now widened in place to word71 OR word79, then XOR word47; it feeds word162 before its
      // own word55 bits are cleared.
      this.state.word79 = this.state.word71 | this.state.word79;
      this.state.word79 = this.state.word47 ^ this.state.word79;
      this.state.word162 = this.state.word79 ^ this.state.word162;
      this.state.word79 = this.state.word79 & ~this.state.word55;
      this.state.word79 = this.state.word71 ^ this.state.word79;
      // word133 and the next word125 take the AND and the OR of word55 with the same value, so the
      // AND must be taken before word125 is replaced.
      this.state.word125 = this.state.word71 | this.state.word146;
      this.state.word125 = this.state.word47 ^ this.state.word125;
      this.state.word133 = this.state.word55 & this.state.word125;
      this.state.word125 = this.state.word55 | this.state.word125;
      this.state.word125 = this.state.word130 ^ this.state.word125;
      this.state.word123 = this.state.word71 | this.state.word123;
      this.state.word123 = this.state.word146 ^ this.state.word123;
      this.state.word174 = this.state.word123 ^ this.state.word174;
      this.state.word133 = this.state.word123 ^ this.state.word133;
      // word146 is narrowed only after its last read as word47 AND NOT word31, by word164, word90,
      // word97, word98, word125 and word123 above; moving this line earlier would change all of
      // them.
      this.state.word146 = this.state.word146 & ~this.state.word71;
      this.state.word184 = this.state.word146 ^ this.state.word184;
      this.state.word182 = this.state.word146 ^ this.state.word182;
      // word69 is likewise narrowed only after its reads as word47 XOR word31 above, and word101
      // is narrowed the same way a few steps later after its reads by word182, word79 and word69.
      this.state.word69 = this.state.word69 & ~this.state.word71;
      this.state.word69 = this.state.word164 ^ this.state.word69;
      this.state.word69 = this.state.word69 & ~this.state.word55;
      this.state.word69 = this.state.word101 ^ this.state.word69;
      this.state.word101 = this.state.word101 & ~this.state.word71;
      this.state.word158 = this.state.word101 ^ this.state.word158;
      // word124 = word44 AND word124 with word198 bits cleared feeds word165; the OR forces word60
      // bits to 1 before the XOR with word48, and the result is folded into word53.
      this.state.word124 = this.state.word44 & this.state.word124;
      this.state.word124 = this.state.word124 & ~this.state.word198;
      this.state.word165 = this.state.word124 ^ this.state.word165;
      this.state.word165 = this.state.word60 | this.state.word165;
      this.state.word165 = this.state.word48 ^ this.state.word165;
      this.state.word53 = this.state.word165 ^ this.state.word53;
      // word53's new value is combined below with word39, word61, word156, word170 and word199,
      // often in identical pairs: word101 and word164 both become word170 AND word172, and word48
      // ends equal to word124 as word156 AND (word53 AND NOT word61).
      this.state.word165 = this.state.word39 & this.state.word53;
      this.state.word48 = this.state.word53 & ~this.state.word61;
      this.state.word124 = this.state.word156 & this.state.word48;
      this.state.word172 = this.state.word48 ^ this.state.word172;
      this.state.word101 = this.state.word170 & this.state.word172;
      this.state.word164 = this.state.word170 & this.state.word172;
      // (word170 AND NOT word172) XOR word172 equals word170 OR word172: word170=1 and word172=0
      // gives 1 XOR 0 = 1, and word172=1 gives 0 XOR 1 = 1.
      this.state.word146 = this.state.word170 & ~this.state.word172;
      this.state.word146 = this.state.word172 ^ this.state.word146;
      this.state.word48 = this.state.word156 & this.state.word48;
      this.state.word123 = this.state.word39 & ~this.state.word53;
      this.state.word123 = this.state.word123 & this.state.word199;
      // word130 = word53 OR word61 is the base for this group; word113 = word130 AND NOT word61
      // further down reduces to word53 AND NOT word61.
      this.state.word130 = this.state.word53 | this.state.word61;
      this.state.word132 = this.state.word130 ^ this.state.word132;
      this.state.word114 = this.state.word170 & this.state.word132;
      this.state.word111 = this.state.word170 & ~this.state.word132;
      this.state.word111 = this.state.word172 ^ this.state.word111;
      // word132 loses its word170 bits only after word114 and word111 have read it; word172 is
      // then rebuilt from word170 AND NOT word130 plus word156 AND word130.
      this.state.word132 = this.state.word132 & ~this.state.word170;
      this.state.word172 = this.state.word170 & ~this.state.word130;
      this.state.word171 = this.state.word156 & this.state.word130;
      this.state.word172 = this.state.word171 ^ this.state.word172;
      this.state.word171 = this.state.word130 ^ this.state.word156;
      this.state.word171 = this.state.word171 & ~this.state.word170;
      this.state.word113 = this.state.word156 & ~this.state.word130;
      this.state.word113 = this.state.word61 ^ this.state.word113;
      this.state.word164 = this.state.word113 ^ this.state.word164;
      this.state.word113 = this.state.word130 & ~this.state.word61;
      this.state.word29 = this.state.word113 ^ this.state.word156;
      // word99 and word29 take the AND-NOT and the AND of word170 with one word29 value; word29 is
      // replaced second, so word99 reads the value before masking.
      this.state.word99 = this.state.word170 & ~this.state.word29;
      this.state.word29 = this.state.word170 & this.state.word29;
      this.state.word124 = this.state.word113 ^ this.state.word124;
      this.state.word132 = this.state.word124 ^ this.state.word132;
      this.state.word36 = this.state.word124 ^ this.state.word36;
      // (word39 AND NOT word53) XOR word53 equals word39 OR word53, so word113 ends as word199 AND
      // NOT (word39 OR word53): set only where word199 is set and both others are clear.
      this.state.word113 = this.state.word39 & ~this.state.word53;
      this.state.word113 = this.state.word53 ^ this.state.word113;
      this.state.word113 = this.state.word199 & ~this.state.word113;
      this.state.word107 = this.state.word39 & this.state.word53;
      this.state.word187 = this.state.word61 & this.state.word53;
      this.state.word187 = this.state.word156 & this.state.word187;
      // word188 = word53 XOR word61 is read by word189, word85, word127 and word130. word85 also
      // absorbs word170, while word127 passes its value into word101 and is then rebuilt as
      // word170 AND (word130 XOR (word156 AND NOT word188)).
      this.state.word188 = this.state.word53 ^ this.state.word61;
      this.state.word189 = this.state.word156 & ~this.state.word188;
      this.state.word85 = this.state.word188 ^ this.state.word85;
      this.state.word85 = this.state.word85 ^ this.state.word170;
      this.state.word127 = this.state.word188 ^ this.state.word127;
      this.state.word101 = this.state.word127 ^ this.state.word101;
      this.state.word127 = this.state.word156 & ~this.state.word188;
      this.state.word127 = this.state.word130 ^ this.state.word127;
      this.state.word127 = this.state.word170 & this.state.word127;
      this.state.word130 = this.state.word156 & ~this.state.word188;
      this.state.word130 = this.state.word188 ^ this.state.word130;
      this.state.word99 = this.state.word130 ^ this.state.word99;
      // word130 becomes word61 AND NOT word53 and is XORed into word189 and word48; word189 passes
      // into word127, and word48 into word171, word29 and word114.
      this.state.word130 = this.state.word61 & ~this.state.word53;
      this.state.word189 = this.state.word130 ^ this.state.word189;
      this.state.word127 = this.state.word189 ^ this.state.word127;
      this.state.word48 = this.state.word130 ^ this.state.word48;
      this.state.word171 = this.state.word48 ^ this.state.word171;
      this.state.word29 = this.state.word48 ^ this.state.word29;
      this.state.word114 = this.state.word48 ^ this.state.word114;
      // word48 is rebuilt as word187 XOR (word170 AND NOT (word156 AND NOT word53)), where word187
      // holds word156 AND word61 AND word53 from above; word187 is then reused for word199 AND NOT
      // word53.
      this.state.word48 = this.state.word156 & ~this.state.word53;
      this.state.word48 = this.state.word170 & ~this.state.word48;
      this.state.word48 = this.state.word187 ^ this.state.word48;
      this.state.word187 = this.state.word199 & ~this.state.word53;
      // A separate chain starts on word81, word197, word73 and word104: word130 reads word81
      // before word81 is masked by word197, which holds old word197 AND NOT word65 from the pair
      // near the top.
      this.state.word130 = this.state.word81 & ~this.state.word197;
      this.state.word130 = this.state.word73 & ~this.state.word130;
      this.state.word81 = this.state.word197 & this.state.word81;
      this.state.word81 = this.state.word104 ^ this.state.word81;
      this.state.word130 = this.state.word81 ^ this.state.word130;
      this.state.word119 = this.state.word130 ^ this.state.word119;
      // word30 gets its new value from word119; nearly every line of the following block masks it
      // against word155, word70, word117, word175 or word62.
      this.state.word30 = this.state.word119 ^ this.state.word30;
      // word168 is one of several fields, with word103, word80, word181 and word186, whose word30
      // bits are cleared in place before further combination, so each keeps only part of its
      // previous content.
      this.state.word168 = this.state.word168 & ~this.state.word30;
      this.state.word168 = this.state.word56 ^ this.state.word168;
      this.state.word168 = this.state.word175 & ~this.state.word168;
      this.state.word56 = this.state.word163 & ~this.state.word30;
      this.state.word56 = this.state.word201 ^ this.state.word56;
      this.state.word56 = this.state.word56 & this.state.word175;
      this.state.word119 = this.state.word70 & this.state.word30;
      this.state.word119 = this.state.word119 & ~this.state.word117;
      // word81 and word130 both become word70 AND word155 AND word30; only word81 is then masked
      // by NOT word117, and word130 keeps the unmasked value.
      this.state.word130 = this.state.word155 & this.state.word30;
      this.state.word81 = this.state.word70 & this.state.word130;
      this.state.word81 = this.state.word81 & ~this.state.word117;
      this.state.word130 = this.state.word70 & this.state.word130;
      this.state.word157 = this.state.word30 | this.state.word157;
      this.state.word157 = this.state.word144 ^ this.state.word157;
      this.state.word40 = this.state.word30 | this.state.word40;
      this.state.word40 = this.state.word154 ^ this.state.word40;
      this.state.word103 = this.state.word103 & ~this.state.word30;
      this.state.word103 = this.state.word89 ^ this.state.word103;
      this.state.word103 = this.state.word175 & ~this.state.word103;
      this.state.word103 = this.state.word157 ^ this.state.word103;
      // word157 now holds word155 AND NOT word30; word89 and word154 receive the same AND with
      // word70, and word154 keeps it untouched until the word117 update near the end.
      this.state.word157 = this.state.word155 & ~this.state.word30;
      this.state.word89 = this.state.word70 & this.state.word157;
      this.state.word154 = this.state.word70 & this.state.word157;
      this.state.word130 = this.state.word157 ^ this.state.word130;
      this.state.word130 = this.state.word130 & ~this.state.word117;
      // word30 OR (word155 AND NOT word30) equals word30 OR word155; word144 and word157 both AND
      // it with word70, and only word157 is then XORed with word30. Example: word30=1, word155=0,
      // word70=1 gives word144=1 and word157=0.
      this.state.word157 = this.state.word30 | this.state.word157;
      this.state.word144 = this.state.word70 & this.state.word157;
      this.state.word157 = this.state.word70 & this.state.word157;
      this.state.word157 = this.state.word30 ^ this.state.word157;
      this.state.word119 = this.state.word157 ^ this.state.word119;
      // word157 is reassigned word30 AND NOT word155 and read by several lines below before its
      // next reassignment; word73 = word30 AND NOT word157 then reduces to word30 AND word155.
      this.state.word157 = this.state.word30 & ~this.state.word155;
      this.state.word89 = this.state.word157 ^ this.state.word89;
      this.state.word89 = this.state.word117 & this.state.word89;
      this.state.word89 = this.state.word30 ^ this.state.word89;
      this.state.word89 = this.state.word62 & this.state.word89;
      this.state.word104 = this.state.word70 & ~this.state.word157;
      this.state.word197 = this.state.word157 & ~this.state.word117;
      this.state.word73 = this.state.word30 & ~this.state.word157;
      this.state.word189 = this.state.word70 & ~this.state.word73;
      this.state.word188 = this.state.word70 & ~this.state.word157;
      this.state.word188 = this.state.word157 ^ this.state.word188;
      this.state.word190 = this.state.word117 & ~this.state.word188;
      this.state.word190 = this.state.word188 ^ this.state.word190;
      this.state.word190 = this.state.word62 & this.state.word190;
      this.state.word197 = this.state.word188 ^ this.state.word197;
      this.state.word86 = this.state.word157 ^ this.state.word86;
      this.state.word86 = this.state.word62 & ~this.state.word86;
      this.state.word86 = this.state.word197 ^ this.state.word86;
      this.state.word86 = this.state.word78 & ~this.state.word86;
      // word197 is word155 OR word30 here; word157 extends it with word117 before word197 itself
      // becomes word155 XOR (word70 AND NOT word197), so these lines must stay in this order.
      this.state.word197 = this.state.word155 | this.state.word30;
      this.state.word157 = this.state.word197 | this.state.word117;
      this.state.word197 = this.state.word70 & ~this.state.word197;
      this.state.word197 = this.state.word155 ^ this.state.word197;
      this.state.word188 = this.state.word197 & ~this.state.word117;
      this.state.word188 = this.state.word155 ^ this.state.word188;
      this.state.word188 = this.state.word62 & ~this.state.word188;
      // word191 and word192 both start as word70 AND word30 and are finished with different XORs;
      // word73 reads word191 before the OR with word117.
      this.state.word191 = this.state.word70 & this.state.word30;
      this.state.word191 = this.state.word73 ^ this.state.word191;
      this.state.word73 = this.state.word191 ^ this.state.word117;
      this.state.word191 = this.state.word191 | this.state.word117;
      this.state.word192 = this.state.word70 & this.state.word30;
      this.state.word192 = this.state.word155 ^ this.state.word192;
      this.state.word157 = this.state.word192 ^ this.state.word157;
      this.state.word157 = this.state.word62 & ~this.state.word157;
      this.state.word80 = this.state.word80 & ~this.state.word30;
      this.state.word80 = this.state.word166 ^ this.state.word80;
      // word166 = word155 XOR word30 is read six more times below, the last by word70's in-place
      // update, and is not changed in between.
      this.state.word166 = this.state.word155 ^ this.state.word30;
      this.state.word192 = this.state.word70 & ~this.state.word166;
      this.state.word192 = this.state.word117 & this.state.word192;
      this.state.word192 = this.state.word30 ^ this.state.word192;
      this.state.word192 = this.state.word62 & ~this.state.word192;
      this.state.word192 = this.state.word73 ^ this.state.word192;
      // word73 is rebuilt from word166 AND NOT word117, then XOR word197, AND word62, XOR word81
      // and AND NOT word78; word81 must still hold its word117-masked form.
      this.state.word73 = this.state.word166 & ~this.state.word117;
      this.state.word73 = this.state.word197 ^ this.state.word73;
      this.state.word73 = this.state.word62 & this.state.word73;
      this.state.word73 = this.state.word81 ^ this.state.word73;
      this.state.word73 = this.state.word78 & ~this.state.word73;
      // word189 passes into word191 and then word89, while word104 passes into word157; word157 is
      // ANDed with word78 before the XOR with word192, so only word78 bits of the word104 chain
      // reach word57.
      this.state.word189 = this.state.word166 ^ this.state.word189;
      this.state.word191 = this.state.word189 ^ this.state.word191;
      this.state.word89 = this.state.word191 ^ this.state.word89;
      this.state.word104 = this.state.word166 ^ this.state.word104;
      this.state.word157 = this.state.word104 ^ this.state.word157;
      this.state.word157 = this.state.word157 & this.state.word78;
      this.state.word157 = this.state.word192 ^ this.state.word157;
      // word57 receives its new value here; the following block ORs it into, or masks it against,
      // many fields built in the word143 block, so all of those must be computed before this line.
      this.state.word57 = this.state.word157 ^ this.state.word57;
      // (word57 OR word135) XOR word141 turns every bit set in word57 into NOT word141 before the
      // AND with word153 keeps only word153 bits.
      this.state.word135 = this.state.word57 | this.state.word135;
      this.state.word135 = this.state.word141 ^ this.state.word135;
      this.state.word135 = this.state.word153 & this.state.word135;
      this.state.word116 = this.state.word57 | this.state.word116;
      this.state.word116 = this.state.word109 ^ this.state.word116;
      this.state.word109 = this.state.word57 | this.state.word178;
      this.state.word109 = this.state.word46 ^ this.state.word109;
      this.state.word109 = this.state.word153 & ~this.state.word109;
      this.state.word149 = this.state.word57 | this.state.word149;
      this.state.word149 = this.state.word102 ^ this.state.word149;
      this.state.word121 = this.state.word57 | this.state.word121;
      this.state.word121 = this.state.word141 ^ this.state.word121;
      this.state.word121 = this.state.word153 & ~this.state.word121;
      this.state.word121 = this.state.word149 ^ this.state.word121;
      this.state.word149 = this.state.word160 & ~this.state.word57;
      this.state.word149 = this.state.word95 ^ this.state.word149;
      this.state.word109 = this.state.word149 ^ this.state.word109;
      // word148 has its word57 bits cleared in place before the XOR with word200 and the OR with
      // word143; word149 then reuses word57 OR word200, XORed with word41.
      this.state.word148 = this.state.word148 & ~this.state.word57;
      this.state.word148 = this.state.word200 ^ this.state.word148;
      this.state.word148 = this.state.word143 | this.state.word148;
      this.state.word149 = this.state.word57 | this.state.word200;
      this.state.word149 = this.state.word41 ^ this.state.word149;
      this.state.word149 = this.state.word143 & this.state.word149;
      this.state.word102 = this.state.word57 | this.state.word102;
      this.state.word102 = this.state.word108 ^ this.state.word102;
      this.state.word102 = this.state.word153 & this.state.word102;
      this.state.word108 = this.state.word134 & ~this.state.word57;
      this.state.word108 = this.state.word200 ^ this.state.word108;
      this.state.word167 = this.state.word57 | this.state.word167;
      this.state.word167 = this.state.word178 ^ this.state.word167;
      this.state.word140 = this.state.word57 | this.state.word140;
      this.state.word140 = this.state.word41 ^ this.state.word140;
      this.state.word34 = this.state.word140 ^ this.state.word34;
      // word34 becomes word35 AND NOT (word140 XOR word34), where word140 is (word57 OR word140)
      // XOR word41 and word35 comes from the chain near the top.
      this.state.word34 = this.state.word35 & ~this.state.word34;
      this.state.word178 = this.state.word57 | this.state.word161;
      this.state.word178 = this.state.word176 ^ this.state.word178;
      this.state.word93 = this.state.word178 ^ this.state.word93;
      this.state.word93 = this.state.word35 & ~this.state.word93;
      this.state.word49 = this.state.word178 ^ this.state.word49;
      this.state.word178 = this.state.word118 ^ this.state.word57;
      this.state.word178 = this.state.word153 & ~this.state.word178;
      this.state.word178 = this.state.word118 ^ this.state.word178;
      // word118 = (word57 OR word200) XOR word31 feeds word176, which clears word143 bits, XORs
      // word31 and keeps only word35 bits.
      this.state.word118 = this.state.word57 | this.state.word200;
      this.state.word118 = this.state.word31 ^ this.state.word118;
      this.state.word176 = this.state.word118 & ~this.state.word143;
      this.state.word176 = this.state.word31 ^ this.state.word176;
      this.state.word176 = this.state.word35 & this.state.word176;
      this.state.word148 = this.state.word118 ^ this.state.word148;
      this.state.word93 = this.state.word148 ^ this.state.word93;
      // word148 takes the AND and word93 the OR of word145 with the same word93 value; word93 is
      // replaced second, so word148 reads it first.
      this.state.word148 = this.state.word93 & this.state.word145;
      this.state.word93 = this.state.word145 | this.state.word93;
      this.state.word115 = this.state.word115 & this.state.word57;
      this.state.word115 = this.state.word153 & ~this.state.word115;
      this.state.word115 = this.state.word116 ^ this.state.word115;
      this.state.word134 = this.state.word134 & ~this.state.word57;
      this.state.word134 = this.state.word161 ^ this.state.word134;
      this.state.word134 = this.state.word143 | this.state.word134;
      this.state.word134 = this.state.word108 ^ this.state.word134;
      this.state.word34 = this.state.word134 ^ this.state.word34;
      this.state.word134 = this.state.word145 | this.state.word34;
      this.state.word34 = this.state.word34 & this.state.word145;
      // (word57 OR word200) XOR word200 equals word57 AND NOT word200: word57=1 and word200=1
      // gives 0. word200 is then overwritten with that value OR word143, after every read of its
      // earlier value.
      this.state.word108 = this.state.word57 | this.state.word200;
      this.state.word108 = this.state.word200 ^ this.state.word108;
      this.state.word200 = this.state.word108 | this.state.word143;
      this.state.word200 = this.state.word140 ^ this.state.word200;
      this.state.word176 = this.state.word200 ^ this.state.word176;
      this.state.word148 = this.state.word176 ^ this.state.word148;
      // word74, word84 and word96 absorb the results just built; word84 was read as a mask near
      // the top with its entry value, and its later read by word131 sees this one.
      this.state.word74 = this.state.word148 ^ this.state.word74;
      this.state.word93 = this.state.word176 ^ this.state.word93;
      this.state.word84 = this.state.word93 ^ this.state.word84;
      this.state.word149 = this.state.word108 ^ this.state.word149;
      this.state.word149 = this.state.word35 & ~this.state.word149;
      this.state.word149 = this.state.word49 ^ this.state.word149;
      this.state.word134 = this.state.word149 ^ this.state.word134;
      this.state.word96 = this.state.word134 ^ this.state.word96;
      // word34 absorbs word149 and then word70; word70 still holds its entry value here, because
      // it is first updated in place further down.
      this.state.word34 = this.state.word149 ^ this.state.word34;
      this.state.word34 = this.state.word34 ^ this.state.word70;
      // word87 = word57 AND NOT word87 keeps the word57 bits outside word143 AND word129, then
      // XORs word160; word135 and word102 absorb the last results of the word57 block.
      this.state.word87 = this.state.word57 & ~this.state.word87;
      this.state.word87 = this.state.word160 ^ this.state.word87;
      this.state.word135 = this.state.word87 ^ this.state.word135;
      // word138 clears its word57 bits, XORs word139 and becomes word153 AND NOT that value;
      // word169 follows the same mask pattern with word167 XORed after the mask.
      this.state.word138 = this.state.word138 & ~this.state.word57;
      this.state.word138 = this.state.word139 ^ this.state.word138;
      this.state.word138 = this.state.word153 & ~this.state.word138;
      this.state.word160 = this.state.word57 | this.state.word160;
      this.state.word160 = this.state.word77 ^ this.state.word160;
      this.state.word102 = this.state.word160 ^ this.state.word102;
      this.state.word169 = this.state.word169 & ~this.state.word57;
      this.state.word169 = this.state.word153 & ~this.state.word169;
      this.state.word169 = this.state.word167 ^ this.state.word169;
      // word144, word130, word188, word73 and word126 form one XOR cascade, so word126 absorbs
      // every term folded in along the way; word92 then absorbs word126 and loses its word195
      // bits.
      this.state.word144 = this.state.word166 ^ this.state.word144;
      this.state.word130 = this.state.word144 ^ this.state.word130;
      this.state.word188 = this.state.word130 ^ this.state.word188;
      this.state.word73 = this.state.word188 ^ this.state.word73;
      this.state.word126 = this.state.word73 ^ this.state.word126;
      this.state.word92 = this.state.word126 ^ this.state.word92;
      this.state.word92 = this.state.word92 & ~this.state.word195;
      // (word33 AND NOT word126) XOR word126 equals word33 OR word126, which is then kept only
      // where word47 is set; word188 recomputes word33 AND NOT word126 separately because word73
      // now holds something else.
      this.state.word73 = this.state.word33 & ~this.state.word126;
      this.state.word73 = this.state.word126 ^ this.state.word73;
      this.state.word73 = this.state.word47 & this.state.word73;
      this.state.word188 = this.state.word33 & ~this.state.word126;
      // word130 = word55 XOR word126 and word139 = word55 OR word126 are the two bases of this
      // block, each combined below with word33, word195 and word47 in several ways.
      this.state.word130 = this.state.word55 ^ this.state.word126;
      this.state.word144 = this.state.word33 & ~this.state.word130;
      this.state.word167 = this.state.word33 & this.state.word126;
      this.state.word160 = this.state.word47 & ~this.state.word126;
      this.state.word139 = this.state.word55 | this.state.word126;
      this.state.word92 = this.state.word139 ^ this.state.word92;
      this.state.word92 = this.state.word47 & this.state.word92;
      this.state.word87 = this.state.word139 & ~this.state.word195;
      this.state.word149 = this.state.word139 ^ this.state.word33;
      this.state.word134 = this.state.word33 & this.state.word139;
      this.state.word144 = this.state.word139 ^ this.state.word144;
      this.state.word144 = this.state.word195 & ~this.state.word144;
      this.state.word49 = this.state.word33 & this.state.word139;
      this.state.word49 = this.state.word126 ^ this.state.word49;
      this.state.word49 = this.state.word195 | this.state.word49;
      this.state.word49 = this.state.word149 ^ this.state.word49;
      // word149 takes the word33 bits outside word139 and clears word195 bits; word139 is then
      // narrowed to word55 AND NOT word126, since (word55 OR word126) AND NOT word126 drops every
      // word126 bit.
      this.state.word149 = this.state.word33 & ~this.state.word139;
      this.state.word149 = this.state.word149 & ~this.state.word195;
      this.state.word139 = this.state.word139 & ~this.state.word126;
      this.state.word188 = this.state.word139 ^ this.state.word188;
      this.state.word108 = this.state.word195 | this.state.word188;
      this.state.word64 = this.state.word188 ^ this.state.word64;
      this.state.word64 = this.state.word47 & this.state.word64;
      // word188 = word126 AND word55 is read by word179, word134, word91, word144 and word167
      // before word33 is XORed into it.
      this.state.word188 = this.state.word126 & this.state.word55;
      this.state.word179 = this.state.word188 ^ this.state.word179;
      this.state.word179 = this.state.word179 & ~this.state.word195;
      this.state.word179 = this.state.word139 ^ this.state.word179;
      this.state.word134 = this.state.word188 ^ this.state.word134;
      this.state.word139 = this.state.word195 | this.state.word134;
      this.state.word91 = this.state.word188 ^ this.state.word91;
      // word93, word179 and word91 each get word91 AND NOT word195, computed three times because
      // word91 is replaced in place last; word176 reads word195 OR word91 before that.
      this.state.word93 = this.state.word91 & ~this.state.word195;
      this.state.word176 = this.state.word195 | this.state.word91;
      this.state.word176 = this.state.word47 & ~this.state.word176;
      this.state.word176 = this.state.word179 ^ this.state.word176;
      this.state.word176 = this.state.word156 & ~this.state.word176;
      this.state.word179 = this.state.word91 & ~this.state.word195;
      this.state.word179 = this.state.word188 ^ this.state.word179;
      this.state.word91 = this.state.word91 & ~this.state.word195;
      this.state.word91 = this.state.word134 ^ this.state.word91;
      this.state.word91 = this.state.word47 & this.state.word91;
      this.state.word91 = this.state.word144 ^ this.state.word91;
      this.state.word91 = this.state.word156 & ~this.state.word91;
      // (word33 AND word188) XOR word188 equals word188 AND NOT word33; word188=1 with word33=0
      // gives 1, with word33=1 gives 0.
      this.state.word144 = this.state.word33 & this.state.word188;
      this.state.word144 = this.state.word188 ^ this.state.word144;
      this.state.word167 = this.state.word188 ^ this.state.word167;
      this.state.word108 = this.state.word167 ^ this.state.word108;
      this.state.word160 = this.state.word108 ^ this.state.word160;
      this.state.word91 = this.state.word160 ^ this.state.word91;
      // word60 gets its new value here; its earlier reads as a mask used the entry value, while
      // the masks built from it further down see this one.
      this.state.word60 = this.state.word91 ^ this.state.word60;
      this.state.word188 = this.state.word188 ^ this.state.word33;
      this.state.word93 = this.state.word188 ^ this.state.word93;
      this.state.word93 = this.state.word47 & ~this.state.word93;
      this.state.word93 = this.state.word49 ^ this.state.word93;
      this.state.word49 = this.state.word188 & ~this.state.word195;
      this.state.word49 = this.state.word144 ^ this.state.word49;
      this.state.word49 = this.state.word47 & this.state.word49;
      this.state.word49 = this.state.word179 ^ this.state.word49;
      this.state.word49 = this.state.word156 & ~this.state.word49;
      this.state.word49 = this.state.word93 ^ this.state.word49;
      // word155 is updated in place; its earlier reads near the top and in the word30 block used
      // the entry value, while the word182, word138 and word136 sections below see the new one.
      this.state.word155 = this.state.word49 ^ this.state.word155;
      this.state.word87 = this.state.word188 ^ this.state.word87;
      this.state.word92 = this.state.word87 ^ this.state.word92;
      this.state.word176 = this.state.word92 ^ this.state.word176;
      this.state.word66 = this.state.word176 ^ this.state.word66;
      // word176 = word126 AND NOT word55 and word92 = word55 XOR (word33 AND word176) feed word149
      // and word64; word64 keeps only word156 bits before absorbing word73 and reaching word54.
      this.state.word176 = this.state.word126 & ~this.state.word55;
      this.state.word92 = this.state.word33 & this.state.word176;
      this.state.word92 = this.state.word55 ^ this.state.word92;
      this.state.word149 = this.state.word92 ^ this.state.word149;
      this.state.word64 = this.state.word149 ^ this.state.word64;
      this.state.word64 = this.state.word156 & this.state.word64;
      this.state.word176 = this.state.word33 & this.state.word176;
      this.state.word176 = this.state.word130 ^ this.state.word176;
      this.state.word139 = this.state.word176 ^ this.state.word139;
      this.state.word73 = this.state.word139 ^ this.state.word73;
      this.state.word64 = this.state.word73 ^ this.state.word64;
      this.state.word54 = this.state.word64 ^ this.state.word54;
      // word70 is updated in place only now, with word166 and word117, after every read of its
      // entry value in the word30 block; the result reaches word37 through word190 and word86.
      this.state.word70 = this.state.word166 ^ this.state.word70;
      this.state.word70 = this.state.word70 ^ this.state.word117;
      this.state.word190 = this.state.word70 ^ this.state.word190;
      this.state.word86 = this.state.word190 ^ this.state.word86;
      this.state.word37 = this.state.word86 ^ this.state.word37;
      // word128 clears its word37 bits in place and XORs word77, then is held unchanged until the
      // word133 step further down reads it.
      this.state.word128 = this.state.word128 & ~this.state.word37;
      this.state.word128 = this.state.word77 ^ this.state.word128;
      // word86 is reused as a temporary: (word30 OR word100) XOR word151, kept where word175 is
      // set and that value clear, XOR word40, word150 bits cleared. word100 is narrowed to word30
      // AND NOT word100 only after this read.
      this.state.word86 = this.state.word30 | this.state.word100;
      this.state.word86 = this.state.word151 ^ this.state.word86;
      this.state.word86 = this.state.word175 & ~this.state.word86;
      this.state.word86 = this.state.word40 ^ this.state.word86;
      this.state.word86 = this.state.word86 & ~this.state.word150;
      this.state.word100 = this.state.word30 & ~this.state.word100;
      this.state.word181 = this.state.word181 & ~this.state.word30;
      this.state.word181 = this.state.word175 & ~this.state.word181;
      this.state.word181 = this.state.word80 ^ this.state.word181;
      this.state.word80 = this.state.word30 & ~this.state.word177;
      this.state.word80 = this.state.word163 ^ this.state.word80;
      this.state.word80 = this.state.word175 & ~this.state.word80;
      this.state.word186 = this.state.word186 & ~this.state.word30;
      this.state.word168 = this.state.word186 ^ this.state.word168;
      this.state.word168 = this.state.word150 | this.state.word168;
      // word131 is (word30 OR word131) XOR word112 and passes through word159 and word86 into
      // word63; word112 still holds its entry value here.
      this.state.word131 = this.state.word30 | this.state.word131;
      this.state.word131 = this.state.word112 ^ this.state.word131;
      this.state.word159 = this.state.word131 ^ this.state.word159;
      this.state.word86 = this.state.word159 ^ this.state.word86;
      this.state.word63 = this.state.word86 ^ this.state.word63;
      // word147, word174 and word69 take word63 in by AND-NOT or OR before further XORs; word147
      // ends as word69 XOR (word145 OR ...), which word198 absorbs.
      this.state.word147 = this.state.word147 & ~this.state.word63;
      this.state.word147 = this.state.word158 ^ this.state.word147;
      this.state.word147 = this.state.word145 | this.state.word147;
      this.state.word174 = this.state.word174 & ~this.state.word63;
      this.state.word174 = this.state.word162 ^ this.state.word174;
      this.state.word69 = this.state.word63 | this.state.word69;
      this.state.word69 = this.state.word94 ^ this.state.word69;
      this.state.word147 = this.state.word69 ^ this.state.word147;
      this.state.word198 = this.state.word147 ^ this.state.word198;
      // word198 and word60 are expanded into masks: word147 is their OR, word69 and word94 both
      // word198 AND NOT word60, word162 their AND, word158 and word86 both word60 AND NOT word198,
      // word159 their XOR. Example word198=1, word60=0: word147, word69, word94 and word159 are 1,
      // the others 0.
      this.state.word147 = this.state.word198 | this.state.word60;
      this.state.word69 = this.state.word147 & ~this.state.word60;
      this.state.word94 = this.state.word198 & ~this.state.word60;
      this.state.word162 = this.state.word198 & this.state.word60;
      this.state.word158 = this.state.word60 & ~this.state.word162;
      this.state.word86 = this.state.word60 & ~this.state.word198;
      this.state.word159 = this.state.word198 ^ this.state.word60;
      // (word63 OR word97) XOR word97 equals word63 AND NOT word97; word145 bits are then forced
      // to 1 before the XOR with word174 that updates word42.
      this.state.word131 = this.state.word63 | this.state.word97;
      this.state.word131 = this.state.word97 ^ this.state.word131;
      this.state.word131 = this.state.word145 | this.state.word131;
      this.state.word131 = this.state.word174 ^ this.state.word131;
      this.state.word42 = this.state.word131 ^ this.state.word42;
      this.state.word137 = this.state.word137 & ~this.state.word63;
      this.state.word137 = this.state.word79 ^ this.state.word137;
      this.state.word137 = this.state.word145 | this.state.word137;
      this.state.word98 = this.state.word63 | this.state.word98;
      this.state.word98 = this.state.word133 ^ this.state.word98;
      // word182 is finished with word184, word145, word98 and word78 and then paired with word34:
      // word98 becomes their AND, and word184 keeps word155 bits where word34 and word182 agree.
      this.state.word182 = this.state.word63 | this.state.word182;
      this.state.word182 = this.state.word184 ^ this.state.word182;
      this.state.word182 = this.state.word182 & ~this.state.word145;
      this.state.word182 = this.state.word98 ^ this.state.word182;
      this.state.word182 = this.state.word182 ^ this.state.word78;
      this.state.word98 = this.state.word182 & this.state.word34;
      this.state.word184 = this.state.word34 ^ this.state.word182;
      this.state.word184 = this.state.word155 & ~this.state.word184;
      // word90 clears word63 bits, XORs word125 and passes through word137 into word68; word137
      // and word90 then both become word68 AND NOT word60, and word60 XOR that equals word60 OR
      // word68.
      this.state.word90 = this.state.word90 & ~this.state.word63;
      this.state.word90 = this.state.word125 ^ this.state.word90;
      this.state.word137 = this.state.word90 ^ this.state.word137;
      this.state.word68 = this.state.word137 ^ this.state.word68;
      this.state.word137 = this.state.word68 & ~this.state.word60;
      this.state.word90 = this.state.word68 & ~this.state.word60;
      this.state.word90 = this.state.word60 ^ this.state.word90;
      this.state.word125 = this.state.word68 & this.state.word60;
      // word180 = (word30 OR word180) XOR word177 flows through word56 and word168 into word59;
      // word177 still holds its entry value here.
      this.state.word180 = this.state.word30 | this.state.word180;
      this.state.word180 = this.state.word177 ^ this.state.word180;
      this.state.word56 = this.state.word180 ^ this.state.word56;
      this.state.word168 = this.state.word56 ^ this.state.word168;
      this.state.word59 = this.state.word168 ^ this.state.word59;
      // word59's new value drives a long block with word51, word67, word75, word77, word153 and
      // word37; word168 = word75 OR (word51 AND NOT word59) is the first result.
      this.state.word168 = this.state.word51 & ~this.state.word59;
      this.state.word168 = this.state.word75 | this.state.word168;
      this.state.word56 = this.state.word51 & this.state.word59;
      // word152 still holds word51 AND NOT word67 from the first statements; XORing word59 and
      // keeping word75 bits gives its new value.
      this.state.word152 = this.state.word59 ^ this.state.word152;
      this.state.word152 = this.state.word75 & this.state.word152;
      this.state.word180 = this.state.word59 ^ this.state.word153;
      this.state.word180 = this.state.word180 ^ this.state.word37;
      // word177 = word77 XOR word59, word133 = word153 AND NOT word177, then word177 absorbs
      // word153; word79 just below becomes (word153 AND NOT word59) XOR word59, which equals
      // word59 OR word153.
      this.state.word177 = this.state.word77 ^ this.state.word59;
      this.state.word133 = this.state.word153 & ~this.state.word177;
      this.state.word177 = this.state.word177 ^ this.state.word153;
      this.state.word79 = this.state.word153 & ~this.state.word59;
      this.state.word79 = this.state.word59 ^ this.state.word79;
      this.state.word131 = this.state.word37 & this.state.word59;
      // word174 = word67 OR word59, and word97 and word186 both get word51 AND NOT word174: set
      // only where word51 is set and both word67 and word59 are clear. The copies are finished in
      // different places.
      this.state.word174 = this.state.word67 | this.state.word59;
      this.state.word97 = this.state.word51 & ~this.state.word174;
      this.state.word186 = this.state.word51 & ~this.state.word174;
      this.state.word163 = this.state.word153 & ~this.state.word59;
      // word40 = word77 AND NOT word59 starts four results; word70 = (word153 AND word40) XOR
      // word40 equals word40 AND NOT word153, and word59 OR word40 afterwards equals word59 OR
      // word77.
      this.state.word40 = this.state.word77 & ~this.state.word59;
      this.state.word151 = this.state.word153 & this.state.word40;
      this.state.word151 = this.state.word37 | this.state.word151;
      this.state.word190 = this.state.word153 & ~this.state.word40;
      this.state.word70 = this.state.word153 & this.state.word40;
      this.state.word70 = this.state.word40 ^ this.state.word70;
      this.state.word70 = this.state.word37 & this.state.word70;
      this.state.word70 = this.state.word51 | this.state.word70;
      this.state.word40 = this.state.word59 | this.state.word40;
      this.state.word166 = this.state.word40 ^ this.state.word153;
      this.state.word166 = this.state.word37 & this.state.word166;
      this.state.word133 = this.state.word40 ^ this.state.word133;
      this.state.word40 = this.state.word51 & this.state.word59;
      this.state.word40 = this.state.word174 ^ this.state.word40;
      // (word51 AND word67 AND word59) XOR word59 equals word59 AND NOT (word51 AND word67): with
      // all three set the result is 0, and with word59=1 and either other 0 it is 1.
      this.state.word64 = this.state.word67 & this.state.word59;
      this.state.word64 = this.state.word51 & this.state.word64;
      this.state.word64 = this.state.word59 ^ this.state.word64;
      this.state.word73 = this.state.word67 ^ this.state.word59;
      this.state.word139 = this.state.word51 & this.state.word73;
      this.state.word139 = this.state.word59 ^ this.state.word139;
      this.state.word176 = this.state.word75 & ~this.state.word139;
      this.state.word139 = this.state.word75 | this.state.word139;
      // word149 and word130 both become word51 AND NOT word73 with word75 bits cleared; only
      // word130 is then XORed with word64.
      this.state.word130 = this.state.word51 & ~this.state.word73;
      this.state.word149 = this.state.word130 & ~this.state.word75;
      this.state.word130 = this.state.word130 & ~this.state.word75;
      this.state.word130 = this.state.word64 ^ this.state.word130;
      // word64 = word67 AND NOT word59, so word92 = word59 OR word64 equals word59 OR word67.
      // word122 and word88 still hold word51 AND NOT word67 and word51 AND word67 from the first
      // statements when they absorb word92 and word64.
      this.state.word64 = this.state.word67 & ~this.state.word59;
      this.state.word92 = this.state.word59 | this.state.word64;
      this.state.word87 = this.state.word51 & this.state.word92;
      this.state.word122 = this.state.word92 ^ this.state.word122;
      this.state.word92 = this.state.word51 & ~this.state.word64;
      this.state.word92 = this.state.word73 ^ this.state.word92;
      this.state.word88 = this.state.word64 ^ this.state.word88;
      this.state.word73 = this.state.word88 & ~this.state.word75;
      this.state.word73 = this.state.word92 ^ this.state.word73;
      this.state.word88 = this.state.word88 ^ this.state.word75;
      // word92 and word186 both become the updated word186 AND NOT word75; only word92 is then
      // XORed with word40.
      this.state.word186 = this.state.word64 ^ this.state.word186;
      this.state.word92 = this.state.word186 & ~this.state.word75;
      this.state.word92 = this.state.word40 ^ this.state.word92;
      this.state.word186 = this.state.word186 & ~this.state.word75;
      // word40 and word64 both get word51 AND NOT word64, computed twice because word64 is the
      // field being replaced; word64 then absorbs word174, is ORed with word75 and absorbs
      // word122.
      this.state.word40 = this.state.word51 & ~this.state.word64;
      this.state.word64 = this.state.word51 & ~this.state.word64;
      this.state.word64 = this.state.word174 ^ this.state.word64;
      this.state.word64 = this.state.word75 | this.state.word64;
      this.state.word64 = this.state.word122 ^ this.state.word64;
      // word188 = word59 AND NOT (word59 AND NOT word67) equals word59 AND word67; it updates
      // word183, which still holds word51 AND word67 from the first statements, and the result
      // flows into word173 and word168.
      this.state.word174 = this.state.word59 & ~this.state.word67;
      this.state.word188 = this.state.word59 & ~this.state.word174;
      this.state.word183 = this.state.word188 ^ this.state.word183;
      this.state.word173 = this.state.word183 ^ this.state.word173;
      this.state.word168 = this.state.word183 ^ this.state.word168;
      // word56 absorbs word188 and passes into word176 before its word75 bits are set; word87 and
      // word149 then use word174, which now holds word59 AND NOT word67.
      this.state.word139 = this.state.word188 ^ this.state.word139;
      this.state.word56 = this.state.word188 ^ this.state.word56;
      this.state.word176 = this.state.word56 ^ this.state.word176;
      this.state.word56 = this.state.word75 | this.state.word56;
      this.state.word87 = this.state.word174 ^ this.state.word87;
      this.state.word149 = this.state.word87 ^ this.state.word149;
      this.state.word87 = this.state.word51 & this.state.word174;
      this.state.word87 = this.state.word87 & ~this.state.word75;
      this.state.word87 = this.state.word97 ^ this.state.word87;
      this.state.word40 = this.state.word174 ^ this.state.word40;
      this.state.word186 = this.state.word40 ^ this.state.word186;
      this.state.word152 = this.state.word40 ^ this.state.word152;
      // (word51 AND NOT word59) XOR word59 equals word51 OR word59; word40 keeps the word75 bits
      // outside it and XORs word122, which by now holds its absorbed word92 value.
      this.state.word40 = this.state.word51 & ~this.state.word59;
      this.state.word40 = this.state.word59 ^ this.state.word40;
      this.state.word40 = this.state.word75 & ~this.state.word40;
      this.state.word40 = this.state.word122 ^ this.state.word40;
      // word122 is reused for word77 AND word59 and feeds word174, word120 and word190, then is
      // reassigned word59 OR word77 for word163 and word133.
      this.state.word122 = this.state.word77 & this.state.word59;
      this.state.word174 = this.state.word153 & this.state.word122;
      // word120 absorbs word122, loses word37 bits, XORs word133 and loses word51 bits; word133
      // here is the value it took with word40 a little above.
      this.state.word120 = this.state.word122 ^ this.state.word120;
      this.state.word120 = this.state.word120 & ~this.state.word37;
      this.state.word120 = this.state.word133 ^ this.state.word120;
      this.state.word120 = this.state.word120 & ~this.state.word51;
      this.state.word190 = this.state.word122 ^ this.state.word190;
      this.state.word190 = this.state.word190 & ~this.state.word51;
      this.state.word122 = this.state.word59 | this.state.word77;
      this.state.word163 = this.state.word122 ^ this.state.word163;
      this.state.word163 = this.state.word163 | this.state.word37;
      this.state.word163 = this.state.word79 ^ this.state.word163;
      this.state.word133 = this.state.word122 | this.state.word51;
      this.state.word133 = this.state.word174 ^ this.state.word133;
      this.state.word133 = this.state.word133 & ~this.state.word43;
      // word174 = word59 AND NOT word77, and word97 and, a few lines on, word166 both start as
      // word153 AND NOT word174; word166 first absorbs word97 and passes it into word70 before it
      // is reassigned.
      this.state.word174 = this.state.word59 & ~this.state.word77;
      this.state.word97 = this.state.word153 & ~this.state.word174;
      this.state.word97 = this.state.word122 ^ this.state.word97;
      this.state.word190 = this.state.word97 ^ this.state.word190;
      this.state.word190 = this.state.word190 | this.state.word43;
      this.state.word166 = this.state.word97 ^ this.state.word166;
      this.state.word70 = this.state.word166 ^ this.state.word70;
      this.state.word166 = this.state.word153 & ~this.state.word174;
      this.state.word97 = this.state.word37 & ~this.state.word166;
      this.state.word97 = this.state.word79 ^ this.state.word97;
      this.state.word97 = this.state.word97 & ~this.state.word51;
      this.state.word166 = this.state.word166 & ~this.state.word37;
      this.state.word166 = this.state.word177 ^ this.state.word166;
      this.state.word97 = this.state.word166 ^ this.state.word97;
      this.state.word133 = this.state.word97 ^ this.state.word133;
      this.state.word50 = this.state.word133 ^ this.state.word50;
      // word133 and word174 both start as word153 AND word174; word133 is finished with word51 OR,
      // word128 XOR and word43 OR, and word174 with word77 XOR.
      this.state.word133 = this.state.word153 & this.state.word174;
      this.state.word133 = this.state.word51 | this.state.word133;
      this.state.word133 = this.state.word128 ^ this.state.word133;
      this.state.word133 = this.state.word43 | this.state.word133;
      this.state.word174 = this.state.word153 & this.state.word174;
      this.state.word174 = this.state.word77 ^ this.state.word174;
      // word128 is rebuilt from word37 AND NOT word174 and word180; its earlier value was read by
      // word133 just above, so this rebuild must follow that read.
      this.state.word128 = this.state.word37 & ~this.state.word174;
      this.state.word128 = this.state.word77 ^ this.state.word128;
      this.state.word128 = this.state.word51 | this.state.word128;
      this.state.word128 = this.state.word180 ^ this.state.word128;
      this.state.word133 = this.state.word128 ^ this.state.word133;
      this.state.word133 = this.state.word133 ^ this.state.word117;
      this.state.word131 = this.state.word174 ^ this.state.word131;
      this.state.word131 = this.state.word131 & ~this.state.word51;
      this.state.word131 = this.state.word163 ^ this.state.word131;
      this.state.word131 = this.state.word43 | this.state.word131;
      this.state.word131 = this.state.word70 ^ this.state.word131;
      // word76 absorbs the word131 chain; word131 is then reused for word84 OR (word68 AND NOT
      // word76).
      this.state.word76 = this.state.word131 ^ this.state.word76;
      this.state.word131 = this.state.word68 & ~this.state.word76;
      this.state.word131 = this.state.word84 | this.state.word131;
      // word70 = word77 XOR (word153 AND NOT word59) passes through word151, word120 and word190
      // into word72, and word190 is then reused for word54 OR word72.
      this.state.word70 = this.state.word153 & ~this.state.word59;
      this.state.word70 = this.state.word77 ^ this.state.word70;
      this.state.word151 = this.state.word70 ^ this.state.word151;
      this.state.word120 = this.state.word151 ^ this.state.word120;
      this.state.word190 = this.state.word120 ^ this.state.word190;
      this.state.word72 = this.state.word190 ^ this.state.word72;
      this.state.word190 = this.state.word54 | this.state.word72;
      // word112 = word30 AND NOT word112 reads word112's entry value, which word131 also read
      // earlier; the chain through word80 and word181 ends in word45.
      this.state.word112 = this.state.word30 & ~this.state.word112;
      this.state.word80 = this.state.word112 ^ this.state.word80;
      this.state.word80 = this.state.word150 | this.state.word80;
      this.state.word80 = this.state.word181 ^ this.state.word80;
      this.state.word45 = this.state.word80 ^ this.state.word45;
      // word45's new value masks the fields built from word53 and word61: word124, word146,
      // word101, word36, word127, word132 and word114 each take an AND or AND-NOT with word45, an
      // XOR and often a word195 mask, ending in word110, word38, word201 and word58.
      this.state.word124 = this.state.word45 & ~this.state.word124;
      this.state.word124 = this.state.word29 ^ this.state.word124;
      this.state.word146 = this.state.word45 & this.state.word146;
      this.state.word146 = this.state.word85 ^ this.state.word146;
      this.state.word101 = this.state.word45 & ~this.state.word101;
      this.state.word101 = this.state.word48 ^ this.state.word101;
      this.state.word101 = this.state.word195 | this.state.word101;
      this.state.word101 = this.state.word146 ^ this.state.word101;
      this.state.word110 = this.state.word101 ^ this.state.word110;
      this.state.word36 = this.state.word45 & this.state.word36;
      this.state.word36 = this.state.word164 ^ this.state.word36;
      this.state.word36 = this.state.word36 & ~this.state.word195;
      this.state.word127 = this.state.word45 & this.state.word127;
      this.state.word127 = this.state.word132 ^ this.state.word127;
      this.state.word127 = this.state.word195 | this.state.word127;
      this.state.word132 = this.state.word45 & ~this.state.word99;
      this.state.word132 = this.state.word99 ^ this.state.word132;
      this.state.word132 = this.state.word132 & ~this.state.word195;
      this.state.word132 = this.state.word124 ^ this.state.word132;
      // word38 is updated and then masked with word60's new value; word124 becomes word159 XOR
      // word38, where word159 holds word198 XOR word60.
      this.state.word38 = this.state.word132 ^ this.state.word38;
      this.state.word132 = this.state.word38 & ~this.state.word60;
      this.state.word124 = this.state.word159 ^ this.state.word38;
      this.state.word113 = this.state.word45 & this.state.word113;
      this.state.word114 = this.state.word45 & ~this.state.word114;
      this.state.word114 = this.state.word111 ^ this.state.word114;
      this.state.word127 = this.state.word114 ^ this.state.word127;
      this.state.word201 = this.state.word127 ^ this.state.word201;
      this.state.word172 = this.state.word45 & ~this.state.word172;
      this.state.word172 = this.state.word171 ^ this.state.word172;
      this.state.word36 = this.state.word172 ^ this.state.word36;
      // word58's new value is compared with word50, word42 and word74: word172, word111 and
      // word146 all become word42 OR word58; word164 equals word58 AND word50, matching word127;
      // word29 = word58 OR (word50 AND NOT word58) equals word48 = word50 OR word58.
      this.state.word58 = this.state.word36 ^ this.state.word58;
      // word36 is reused for word50 XOR word58 after its previous value fed word58.
      this.state.word36 = this.state.word50 ^ this.state.word58;
      this.state.word172 = this.state.word42 | this.state.word58;
      this.state.word171 = this.state.word58 & ~this.state.word42;
      this.state.word127 = this.state.word50 & this.state.word58;
      this.state.word114 = this.state.word74 & this.state.word127;
      this.state.word111 = this.state.word42 | this.state.word58;
      this.state.word99 = this.state.word58 & ~this.state.word50;
      this.state.word164 = this.state.word58 & ~this.state.word99;
      this.state.word101 = this.state.word74 & this.state.word58;
      this.state.word146 = this.state.word42 | this.state.word58;
      this.state.word48 = this.state.word50 | this.state.word58;
      this.state.word85 = this.state.word50 & ~this.state.word58;
      this.state.word29 = this.state.word58 | this.state.word85;
      // word106 = word30 AND NOT word106 reads word106's entry value; the chain ends by updating
      // word65, which then masks word138 and, later, word121, word178 and word102.
      this.state.word106 = this.state.word30 & ~this.state.word106;
      this.state.word106 = this.state.word106 & this.state.word175;
      this.state.word106 = this.state.word100 ^ this.state.word106;
      this.state.word106 = this.state.word150 | this.state.word106;
      this.state.word106 = this.state.word103 ^ this.state.word106;
      this.state.word65 = this.state.word106 ^ this.state.word65;
      // word138 keeps word65 bits outside its old value, then XORs word115 and word30; it and
      // word34 are the two inputs of the next block.
      this.state.word138 = this.state.word65 & ~this.state.word138;
      this.state.word138 = this.state.word115 ^ this.state.word138;
      this.state.word138 = this.state.word138 ^ this.state.word30;
      // word115 = word138 OR word34, so word181 = word115 AND NOT word34 reduces to word138 AND
      // NOT word34; word112 and word120 both get word182 AND NOT word181 and are finished
      // differently.
      this.state.word115 = this.state.word138 | this.state.word34;
      this.state.word106 = this.state.word182 & ~this.state.word115;
      this.state.word103 = this.state.word115 & ~this.state.word155;
      this.state.word100 = this.state.word115 ^ this.state.word182;
      this.state.word100 = this.state.word100 & this.state.word155;
      this.state.word80 = this.state.word182 & this.state.word115;
      this.state.word80 = this.state.word155 & ~this.state.word80;
      this.state.word80 = this.state.word182 ^ this.state.word80;
      this.state.word181 = this.state.word115 & ~this.state.word34;
      this.state.word112 = this.state.word182 & ~this.state.word181;
      this.state.word112 = this.state.word138 ^ this.state.word112;
      this.state.word112 = this.state.word112 & this.state.word155;
      this.state.word120 = this.state.word182 & ~this.state.word181;
      this.state.word106 = this.state.word181 ^ this.state.word106;
      this.state.word106 = this.state.word155 & ~this.state.word106;
      // word181 is reassigned word182 AND NOT word115, the same value word106 held before its XOR;
      // word151 reads word115 as word138 OR word34 just before word115 is replaced.
      this.state.word181 = this.state.word182 & ~this.state.word115;
      this.state.word151 = this.state.word182 & this.state.word138;
      this.state.word151 = this.state.word115 ^ this.state.word151;
      this.state.word115 = this.state.word34 & ~this.state.word138;
      this.state.word70 = this.state.word182 & ~this.state.word138;
      this.state.word70 = this.state.word34 ^ this.state.word70;
      this.state.word70 = this.state.word155 & ~this.state.word70;
      this.state.word163 = this.state.word138 & this.state.word155;
      // word174 = word138 AND word34, so word180 = word34 AND NOT word174 equals word34 AND NOT
      // word138, the same as word115 just above; word128 is word155 AND NOT (word182 AND word174).
      this.state.word174 = this.state.word138 & this.state.word34;
      this.state.word128 = this.state.word182 & this.state.word174;
      this.state.word128 = this.state.word155 & ~this.state.word128;
      this.state.word180 = this.state.word34 & ~this.state.word174;
      this.state.word97 = this.state.word155 & ~this.state.word180;
      this.state.word97 = this.state.word151 ^ this.state.word97;
      // word133 masks several results in this block: word97, word180, word100, word80, word70,
      // word184 and word163 are each ANDed with word133 or its complement before being combined,
      // and word112 absorbs word133 itself.
      this.state.word97 = this.state.word133 & ~this.state.word97;
      this.state.word181 = this.state.word180 ^ this.state.word181;
      this.state.word181 = this.state.word155 | this.state.word181;
      this.state.word181 = this.state.word182 ^ this.state.word181;
      this.state.word97 = this.state.word181 ^ this.state.word97;
      this.state.word181 = this.state.word174 ^ this.state.word182;
      this.state.word180 = this.state.word181 & this.state.word155;
      this.state.word180 = this.state.word34 ^ this.state.word180;
      this.state.word180 = this.state.word133 & this.state.word180;
      this.state.word103 = this.state.word181 ^ this.state.word103;
      this.state.word120 = this.state.word174 ^ this.state.word120;
      this.state.word184 = this.state.word120 ^ this.state.word184;
      this.state.word120 = this.state.word182 & ~this.state.word138;
      this.state.word100 = this.state.word120 ^ this.state.word100;
      this.state.word100 = this.state.word133 & ~this.state.word100;
      this.state.word100 = this.state.word80 ^ this.state.word100;
      this.state.word80 = this.state.word182 & this.state.word138;
      this.state.word80 = this.state.word80 & this.state.word155;
      this.state.word180 = this.state.word80 ^ this.state.word180;
      this.state.word80 = this.state.word133 & ~this.state.word80;
      this.state.word120 = this.state.word138 & ~this.state.word34;
      this.state.word70 = this.state.word120 ^ this.state.word70;
      this.state.word70 = this.state.word133 & this.state.word70;
      this.state.word70 = this.state.word184 ^ this.state.word70;
      this.state.word120 = this.state.word182 & this.state.word120;
      this.state.word120 = this.state.word174 ^ this.state.word120;
      this.state.word184 = this.state.word155 | this.state.word120;
      this.state.word184 = this.state.word133 & ~this.state.word184;
      this.state.word184 = this.state.word103 ^ this.state.word184;
      this.state.word163 = this.state.word120 ^ this.state.word163;
      this.state.word163 = this.state.word133 & ~this.state.word163;
      // word120 = word138 XOR word34 is combined with word98, word182 and word115; word106 and
      // word163 take the final results of this block.
      this.state.word120 = this.state.word138 ^ this.state.word34;
      this.state.word98 = this.state.word120 ^ this.state.word98;
      this.state.word128 = this.state.word98 ^ this.state.word128;
      this.state.word80 = this.state.word128 ^ this.state.word80;
      this.state.word128 = this.state.word182 & this.state.word120;
      this.state.word128 = this.state.word174 ^ this.state.word128;
      this.state.word112 = this.state.word128 ^ this.state.word112;
      this.state.word112 = this.state.word112 ^ this.state.word133;
      this.state.word120 = this.state.word182 & ~this.state.word120;
      this.state.word120 = this.state.word115 ^ this.state.word120;
      this.state.word106 = this.state.word120 ^ this.state.word106;
      this.state.word163 = this.state.word106 ^ this.state.word163;
      // word121 keeps only word65 bits, XORs word135 and updates word196, whose value is then
      // expanded against word72 and word54.
      this.state.word121 = this.state.word121 & this.state.word65;
      this.state.word121 = this.state.word135 ^ this.state.word121;
      this.state.word196 = this.state.word121 ^ this.state.word196;
      // word196, word72 and word54 are expanded into many masks, with copies side by side: word120
      // and word115 both start as word54 OR word106, where word106 is word196 XOR word72, and
      // word106 XOR that equals word54 AND NOT word106.
      this.state.word121 = this.state.word196 & ~this.state.word54;
      this.state.word135 = this.state.word54 | this.state.word196;
      this.state.word106 = this.state.word196 ^ this.state.word72;
      this.state.word120 = this.state.word54 | this.state.word106;
      this.state.word115 = this.state.word54 | this.state.word106;
      this.state.word115 = this.state.word106 ^ this.state.word115;
      this.state.word128 = this.state.word106 ^ this.state.word54;
      this.state.word121 = this.state.word106 ^ this.state.word121;
      // word174 = (word106 AND NOT word54) XOR word106 equals word106 AND word54, with word106 now
      // holding word72 AND NOT word196.
      this.state.word106 = this.state.word72 & ~this.state.word196;
      this.state.word174 = this.state.word106 & ~this.state.word54;
      this.state.word174 = this.state.word106 ^ this.state.word174;
      this.state.word98 = this.state.word196 & ~this.state.word72;
      this.state.word103 = this.state.word98 & ~this.state.word54;
      // word181 = word196 AND word72, so word151 = word72 AND NOT word181 equals word72 AND NOT
      // word196; word166, word177 and word79 each start from word54 OR word151 and differ in the
      // XOR, word177 reducing to word54 AND NOT word151.
      this.state.word181 = this.state.word196 & this.state.word72;
      this.state.word151 = this.state.word72 & ~this.state.word181;
      this.state.word166 = this.state.word54 | this.state.word151;
      this.state.word166 = this.state.word181 ^ this.state.word166;
      this.state.word177 = this.state.word54 | this.state.word151;
      this.state.word177 = this.state.word151 ^ this.state.word177;
      this.state.word79 = this.state.word54 | this.state.word151;
      this.state.word79 = this.state.word196 ^ this.state.word79;
      this.state.word122 = this.state.word181 ^ this.state.word54;
      this.state.word188 = this.state.word181 & ~this.state.word54;
      // word183 is overwritten with word72 OR word196 after its last read in the word59 block;
      // word151 is reused for (word54 OR word183) XOR word183, which equals word54 AND NOT
      // word183.
      this.state.word183 = this.state.word72 | this.state.word196;
      this.state.word49 = this.state.word183 & ~this.state.word54;
      this.state.word49 = this.state.word151 ^ this.state.word49;
      this.state.word151 = this.state.word54 | this.state.word183;
      this.state.word151 = this.state.word183 ^ this.state.word151;
      this.state.word93 = this.state.word183 & ~this.state.word54;
      this.state.word93 = this.state.word181 ^ this.state.word93;
      // word190 still holds word54 OR word72 when it absorbs word183; word179 = word183 AND NOT
      // word72 equals word196 AND NOT word72, the same as word98 at this point.
      this.state.word190 = this.state.word183 ^ this.state.word190;
      this.state.word179 = this.state.word183 & ~this.state.word72;
      this.state.word144 = this.state.word54 | this.state.word179;
      this.state.word144 = this.state.word72 ^ this.state.word144;
      this.state.word179 = this.state.word54 | this.state.word179;
      this.state.word179 = this.state.word98 ^ this.state.word179;
      this.state.word120 = this.state.word183 ^ this.state.word120;
      this.state.word98 = this.state.word196 & ~this.state.word54;
      this.state.word98 = this.state.word183 ^ this.state.word98;
      this.state.word183 = this.state.word196 & ~this.state.word54;
      this.state.word183 = this.state.word106 ^ this.state.word183;
      // word178 keeps word65 bits, XORs word169 and updates word44; word102 keeps the bits outside
      // word65, XORs word109 and updates word136.
      this.state.word178 = this.state.word65 & this.state.word178;
      this.state.word178 = this.state.word169 ^ this.state.word178;
      this.state.word44 = this.state.word178 ^ this.state.word44;
      this.state.word102 = this.state.word65 & ~this.state.word102;
      this.state.word102 = this.state.word109 ^ this.state.word102;
      this.state.word136 = this.state.word102 ^ this.state.word136;
      // word102 = word136 AND NOT word155, so word109 = word136 AND NOT word102 equals word136 AND
      // word155, the same as word178 next; word106 = word169 OR word136 equals word155 OR word136,
      // the same as word91.
      this.state.word102 = this.state.word136 & ~this.state.word155;
      this.state.word109 = this.state.word136 & ~this.state.word102;
      this.state.word178 = this.state.word136 & this.state.word155;
      this.state.word169 = this.state.word155 & ~this.state.word136;
      this.state.word106 = this.state.word169 | this.state.word136;
      this.state.word91 = this.state.word155 | this.state.word136;
      this.state.word160 = this.state.word110 & this.state.word136;
      // word117 is rewritten only now, from its entry value: word30 AND NOT word117, XOR word154,
      // kept where word62 is clear, XOR word119, AND word78, XOR word89. The result updates
      // word194 and is overwritten again further down.
      this.state.word117 = this.state.word30 & ~this.state.word117;
      this.state.word117 = this.state.word154 ^ this.state.word117;
      this.state.word117 = this.state.word62 & ~this.state.word117;
      this.state.word117 = this.state.word119 ^ this.state.word117;
      this.state.word117 = this.state.word78 & this.state.word117;
      this.state.word117 = this.state.word89 ^ this.state.word117;
      this.state.word194 = this.state.word117 ^ this.state.word194;
      // word194 is ORed into word92, word87 and word64 and clears word149 in place; word149 keeps
      // word83 bits and updates word142.
      this.state.word92 = this.state.word194 | this.state.word92;
      this.state.word92 = this.state.word88 ^ this.state.word92;
      this.state.word87 = this.state.word194 | this.state.word87;
      this.state.word87 = this.state.word168 ^ this.state.word87;
      this.state.word149 = this.state.word149 & ~this.state.word194;
      this.state.word149 = this.state.word173 ^ this.state.word149;
      this.state.word149 = this.state.word149 & this.state.word83;
      this.state.word64 = this.state.word194 | this.state.word64;
      this.state.word64 = this.state.word186 ^ this.state.word64;
      this.state.word149 = this.state.word64 ^ this.state.word149;
      this.state.word142 = this.state.word149 ^ this.state.word142;
      // word149 = word194 AND NOT word53, so word64 = word53 OR word149 equals word53 OR word194;
      // it keeps word39 bits, XORs word194 and reaches word123, which still holds word39 AND NOT
      // word53 AND word199.
      this.state.word149 = this.state.word194 & ~this.state.word53;
      this.state.word64 = this.state.word53 | this.state.word149;
      this.state.word64 = this.state.word39 & this.state.word64;
      this.state.word64 = this.state.word194 ^ this.state.word64;
      this.state.word123 = this.state.word64 ^ this.state.word123;
      this.state.word123 = this.state.word45 & this.state.word123;
      // word186 and word168 both become word39 AND word149, and word149 XOR that equals word149
      // AND NOT word39; word149=1 with word39=0 gives 1.
      this.state.word186 = this.state.word39 & this.state.word149;
      this.state.word173 = this.state.word199 & ~this.state.word149;
      this.state.word168 = this.state.word39 & this.state.word149;
      this.state.word168 = this.state.word149 ^ this.state.word168;
      this.state.word139 = this.state.word139 & ~this.state.word194;
      this.state.word139 = this.state.word185 ^ this.state.word139;
      this.state.word139 = this.state.word83 & ~this.state.word139;
      // word185 = word194 OR word53 is the value word64 held before its word39 mask; word187 still
      // holds word199 AND NOT word53 when it absorbs word149.
      this.state.word185 = this.state.word194 | this.state.word53;
      this.state.word149 = this.state.word39 & ~this.state.word185;
      this.state.word187 = this.state.word149 ^ this.state.word187;
      this.state.word113 = this.state.word187 ^ this.state.word113;
      this.state.word113 = this.state.word83 & ~this.state.word113;
      // word165 still holds word39 AND word53 from the word53 block; word185 is then XORed with
      // word39 and kept where word199 is clear.
      this.state.word165 = this.state.word185 ^ this.state.word165;
      this.state.word165 = this.state.word199 & ~this.state.word165;
      this.state.word185 = this.state.word185 ^ this.state.word39;
      this.state.word185 = this.state.word199 & ~this.state.word185;
      // word187 = word53 AND NOT word194, so word88 = word53 AND NOT word187 equals word53 AND
      // word194; word107 still holds word39 AND word53 when it absorbs word88.
      this.state.word187 = this.state.word53 & ~this.state.word194;
      this.state.word88 = this.state.word53 & ~this.state.word187;
      this.state.word107 = this.state.word88 ^ this.state.word107;
      // word117 is overwritten with word39 AND word187 after its value from the word194 update has
      // been consumed.
      this.state.word117 = this.state.word39 & this.state.word187;
      this.state.word187 = this.state.word187 ^ this.state.word39;
      // word89 keeps the word45 bits outside (word187 AND NOT word199); word173 reads word187
      // before word187 is cleared of word199 bits, XORed with word149 and ANDed with word45.
      this.state.word89 = this.state.word187 & ~this.state.word199;
      this.state.word89 = this.state.word45 & ~this.state.word89;
      this.state.word173 = this.state.word187 ^ this.state.word173;
      this.state.word187 = this.state.word187 & ~this.state.word199;
      this.state.word187 = this.state.word149 ^ this.state.word187;
      this.state.word187 = this.state.word45 & this.state.word187;
      // (word39 AND word194) XOR word194 equals word194 AND NOT word39.
      this.state.word78 = this.state.word39 & this.state.word194;
      this.state.word78 = this.state.word194 ^ this.state.word78;
      // The last fields written, word119 and word154, combine word194, word53, word39, word199 and
      // word64; like every field this method writes, they stay in the state object for the next
      // call to read.
      this.state.word119 = this.state.word194 ^ this.state.word53;
      this.state.word154 = this.state.word119 ^ this.state.word39;
      this.state.word154 = this.state.word154 & this.state.word199;
      this.state.word154 = this.state.word64 ^ this.state.word154;
   }
}
