/*
 * Holds the working words that the package's Permutation rounds rewrite in place. The class has no
 * methods and no constructor of its own, so every field starts at zero. The fields are
 * package-private, so only code in the unnamed package can read or write them, and it does so
 * directly. Nothing copies or locks the state, so rounds sharing one instance see each other's
 * writes at once, and any ordering between rounds is left to their caller.
 */
package unnamed;

/**
 * Mutable words shared by the rounds in this package. The rounds combine them only with bitwise
 * operators, so each bit position is an independent lane.
 */
final class BitState {
    /**
     * With 64 bits per long, one AND of two of these words settles 64 lane results in a single
     * step, and lane 5 of the result comes from lane 5 of each operand only.
     */
    long s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19,
            s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36,
            s37, s39, s40, s41, s43, s45, s46, s47, s48, s49, s50, s52, s53, s54, s55, s56, s57,
            s58, s59, s60, s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74,
            s75, s76, s77, s78, s79, s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91,
            s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107,
            s108, s109, s110, s111, s112, s113, s114, s115, s116, s117, s118, s119, s120, s121,
            s122, s123, s124, s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s135,
            s136, s137, s138, s139, s140, s141, s142, s143, s144, s145, s146, s147, s148, s149,
            s150, s151, s152, s153, s154, s155, s156, s157, s158, s159, s160, s161, s162, s163,
            s164, s165, s166, s167, s168, s169, s170, s171, s172, s173, s174, s175, s176, s177,
            s178;

    /**
     * Another group of 64-bit words in the same state; as plain fields they keep their values
     * between calls to permute, so a later round reads whatever an earlier one left.
     */
    long regA, regB, regC, regD, regF, regG, regH, regI, regJ, regK, regL, regM, regN, regO, regP,
            regQ, regS, regT, regV, regW, regX, regY, rega, regb, regc, regd, rege, regf, regg,
            regh, regi, regj, regk, regl, regn, rego, regp, regq, regr, regs, regt, regu, regv,
            regw, regx, regy, regz, regaA, regaB, regaC, regaD, regaE, regaG, regaH, regaI, regaJ,
            regaK, regaL, regaN, regaO, regaP, regaQ, regaR, regaS, regaT, regaU, regaV, regaW,
            regaX, regaY, regaZ, regaa, regab, regac, regae, regaf, regag, regah, regai, regaj,
            regak, regal, regam, regan, regao, regap, regaq, regar, regas, regat, regau, regav,
            regaw, regax, regay, regaz, regbA, regbB, regbC, regbD, regbE, regbF, regbG, regbH,
            regbI, regbJ, regbK, regbL, regbM, regbN, regbO, regbP, regbQ, regbR, regbT, regbU,
            regbV, regbW, regbX, regbY, regbZ, regba, regbb, regbc, regbd, regbe, regbg, regbh,
            regbi, regbj, regbk, regbl, regbm, regbn, regbo, regbp, regbq, regbr, regbs, regbt,
            regbu, regbv, regbw, regbx, regby, regbz, regcb, regcc, regcd, regce, regcf, regcg,
            regch, regci;

    /**
     * The last group of words; like the others they stay zero until a round writes them, so a
     * fresh BitState starts every lane at 0.
     */
    long word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11,
            word12, word13, word14, word15, word16, word17, word18, word19, word20, word21, word22,
            word23, word24, word25, word26, word27, word28, word29, word30, word31, word32, word33,
            word34, word35, word36, word37, word38, word39, word40, word41, word42, word43, word44,
            word45, word46, word47, word48, word49, word50, word51, word52, word53, word54, word55,
            word56, word57, word58, word59, word60, word61, word62, word63, word64, word65, word66,
            word67, word68, word69, word70, word71, word72, word73, word74, word75, word76, word77,
            word78, word79, word80, word81, word82, word83, word85, word86, word87, word88, word89,
            word90, word91, word92, word93, word94, word95, word96, word97, word98, word99,
            word100, word101, word102, word103, word104, word105, word106, word107, word108,
            word109, word110, word111, word112, word113, word114, word115, word116, word117,
            word118, word119, word120, word121, word122, word123, word124, word125, word126,
            word127, word128, word129, word130, word131, word132, word133, word134, word135,
            word136, word137, word138, word139, word140, word141, word142, word143, word144,
            word145, word146, word147, word148, word149, word150, word151, word152, word153,
            word154, word155, word156, word157, word158, word159, word160, word161, word162,
            word163, word164, word165, word166, word167, word168, word169, word170, word171;
}
