/*
 * Runs a fixed boolean circuit over the words of a shared BitState and updates them in place. The
 * circuit is one straight run with no loops or branches. Each step is a single AND, OR, XOR or
 * AND-NOT of fields, and its result replaces a field. Java's bitwise operators work on each bit
 * position separately, so every bit lane of the words runs its own copy of the same circuit. The
 * constructor captures the state object and permute mutates it. Many fields are overwritten again
 * and again, while others are XORed into their earlier contents, so the result depends on the
 * exact order of steps and on what the state held before the call.
 */
package unnamed;

/**
 * Bitsliced boolean network that updates the words of a shared state in place.
 */
final class BitslicePermutation implements Permutation {

  /**
   * Stays fixed for the object's lifetime and is shared with anything else holding the same
   * BitState. Every call to permute reads and writes its fields directly, so each call both
   * depends on and changes what that object contains.
   */
  private final BitState state;

  /**
   * Keeps the reference as given, without copying or checking it. The state must be non-null, or
   * permute throws a NullPointerException at its first field access. Any other holder of the same
   * object sees the changes permute makes.
   */
  BitslicePermutation(BitState state) {
    this.state = state;
  }

  // The byte arrays are not read or written; all work happens on the shared state.
  @Override
  public final void permute(byte[] input, byte[] output) {
    // Starts by deriving temporaries from regD, regT, regab and regaZ. This first value of regbo
    // is used only by the next step and then replaced, so it survives only inside regbT. In a
    // one-bit lane, regD = 1 and regT = 0 give regbo = 1, which flips regbT.
    state.regbo = state.regD & ~state.regT;
    state.regbT = state.regbo ^ state.regbT;
    state.regbo = state.regab | state.regT;
    state.regbo = state.regaZ ^ state.regbo;
    // regaK is regT ^ regD. regbL adds regab to it, and regaz keeps it only where regab is 0. For
    // regT = 1, regD = 0, regab = 1: regaK = 1, regbL = 0 and regaz = 0.
    state.regaK = state.regT ^ state.regD;
    state.regbL = state.regaK ^ state.regab;
    state.regaz = state.regaK & ~state.regab;
    state.regbJ = state.regT & state.regD;
    // These two steps leave regbK equal to regbJ & regab. With regbJ = 1 and regab = 1, the
    // AND-NOT gives 0 and the XOR gives 1. With regab = 0, the AND-NOT gives 1 and the XOR cancels
    // it to 0.
    state.regbK = state.regbJ & ~state.regab;
    state.regbK = state.regbJ ^ state.regbK;
    state.regcd = state.regab | state.regbJ;
    state.regcd = state.regaZ ^ state.regcd;
    state.regbi = state.regab | state.regbJ;
    state.regba = state.regD & ~state.regbJ;
    state.regap = state.regab | state.regba;
    state.regap = state.regaZ ^ state.regap;
    // regci and regbz apply the same mask, regbJ & ~regab, to different bases, regT and regD. For
    // regbJ = 1, regab = 0, regT = 1 and regD = 1, both end as 0.
    state.regci = state.regbJ & ~state.regab;
    state.regci = state.regT ^ state.regci;
    state.regbz = state.regbJ & ~state.regab;
    state.regbz = state.regD ^ state.regbz;
    // regaE and regau start from whatever the state held before this call. The result therefore
    // depends on those leftover values, and a second call starts from the state the first one
    // left.
    state.regaE &= ~state.regI;
    state.regaE = state.regaV ^ state.regaE;
    state.regau = state.regI | state.regau;
    state.regau = state.regaW ^ state.regau;
    state.regau = state.regY & ~state.regau;
    state.regau = state.regaE ^ state.regau;
    // regh is XORed with the new value rather than overwritten, so its previous contents carry
    // into the result. The same accumulate-by-XOR form recurs below for rega, regK, regL, regc,
    // regI and many other fields.
    state.regh = state.regau ^ state.regh;
    // This chain threads one value through regau, regbD, regav and regaH into regz. Each step XORs
    // the running value into the next field's old contents, so flipping regA & regI in a lane
    // flips regz in that lane.
    state.regau = state.regA & state.regI;
    state.regau = state.regc ^ state.regau;
    state.regbD = state.regau ^ state.regbD;
    state.regav = state.regbD ^ state.regav;
    state.regaH = state.regav ^ state.regaH;
    state.regz = state.regaH ^ state.regz;
    // From here on, reads of regz see the value just written. These steps must stay after the
    // update of regz; placed earlier, they would feed the old regz into regaH, regav and regbD.
    state.regaH = state.regr & ~state.regz;
    state.regav = state.regz | state.regr;
    // regbD becomes regz & ~regr. With regz = 1 and regr = 0, the OR gives 1 and the XOR keeps it;
    // regr = 1 clears it; with regz = 0, the OR equals regr and cancels. The result is then masked
    // by regH and cleared where regj is 1.
    state.regbD = state.regz | state.regr;
    state.regbD = state.regr ^ state.regbD;
    state.regbD = state.regH & ~state.regbD;
    state.regbD &= ~state.regj;
    state.regbc = state.regz | state.regbc;
    // regbn is masked by regI and XORed with regbZ, then carried through regbC into regaf. The
    // block below takes regaf as its main input. regaf gets a second update much later in the
    // method.
    state.regbn &= ~state.regI;
    state.regbn = state.regbZ ^ state.regbn;
    state.regbC = state.regbn ^ state.regbC;
    state.regaf = state.regbC ^ state.regaf;
    // regbC is reused for regaf & regP once its old value has gone into regaf. Fields are reused
    // like this throughout, so only the step order tells which value a field holds at a given
    // point.
    state.regbC = state.regaf & state.regP;
    state.regbR = state.regbC ^ state.regbR;
    state.regbR |= state.regd;
    state.regbR = state.regaf ^ state.regbR;
    // regbn becomes regbC & ~regH. With regbC = 1 and regH = 0, the AND gives 0 and the XOR gives
    // 1. With regH = 1, they give 1 and then 0.
    state.regbn = state.regH & state.regbC;
    state.regbn = state.regbC ^ state.regbn;
    state.regaY = state.regbn ^ state.regaY;
    state.regaY = state.regz | state.regaY;
    state.regbn = state.regP & ~state.regbC;
    // regbZ and regau take the same value, regH & ~regbn, and then diverge. regau is turned at
    // once into regd & ~regau, while regbZ is XORed with regao further down.
    state.regbZ = state.regH & ~state.regbn;
    state.regau = state.regH & ~state.regbn;
    state.regau = state.regd & ~state.regau;
    state.regaE = state.regbn ^ state.regH;
    // regaW marks the lanes where regH and regP are 1 and regaf is 0. regaV then keeps regd only
    // outside those lanes. For example, regP = 1, regaf = 0 and regH = 1 make regaW = 1, so regaV
    // = 0 whatever regd is.
    state.regaW = state.regP & ~state.regaf;
    state.regaW = state.regH & state.regaW;
    state.regaV = state.regd & ~state.regaW;
    state.regbp = state.regaf ^ state.regbp;
    // regaw ORs regbp, regd and regz, XORs regbp back out, then ORs in regX. For regbp = 1, the
    // XOR clears the lane and only regX remains. For regbp = 0, the lane is 1 if regd or regz is
    // 1.
    state.regaw = state.regbp | state.regd;
    state.regaw = state.regz | state.regaw;
    state.regaw = state.regbp ^ state.regaw;
    state.regaw = state.regX | state.regaw;
    state.regbp = state.regH & state.regaf;
    state.regae = state.regbp & ~state.regd;
    state.regbu = state.regaf & ~state.regP;
    state.regbY = state.regbu ^ state.regbY;
    state.regbu = state.regd & state.regbY;
    state.regbu = state.regz | state.regbu;
    // regbI = regaf | regP feeds both regao and regaV. regaV then absorbs regbI and is cleared
    // where regz is 1.
    state.regbI = state.regaf | state.regP;
    state.regao = state.regbI ^ state.regao;
    state.regau = state.regao ^ state.regau;
    state.regaY = state.regau ^ state.regaY;
    state.regaV = state.regbI ^ state.regaV;
    state.regaV &= ~state.regz;
    state.regau = state.regd & ~state.regaf;
    // regao is reset to regaf ^ regP after its previous value went into regau. The steps below
    // mask it with regH and regd and fold it into regaD, regbN and regbZ.
    state.regao = state.regaf ^ state.regP;
    // regaD alternates masks by regH, regd, regz and regX with XORs of regbn, regbp, regae and
    // regaY. Each mask decides which lanes the following XOR reaches, so swapping a mask with an
    // XOR changes the result.
    state.regaD = state.regH & state.regao;
    state.regaD = state.regbn ^ state.regaD;
    state.regaD = state.regd & ~state.regaD;
    state.regaD = state.regbp ^ state.regaD;
    state.regaD &= ~state.regz;
    state.regaD = state.regae ^ state.regaD;
    state.regaD = state.regX | state.regaD;
    state.regaD = state.regaY ^ state.regaD;
    state.regbb = state.regaD ^ state.regbb;
    state.regbN = state.regao ^ state.regbN;
    state.regbN ^= state.regd;
    state.regbZ = state.regao ^ state.regbZ;
    state.regbZ &= ~state.regd;
    state.regbZ = state.regaE ^ state.regbZ;
    state.regbc = state.regbZ ^ state.regbc;
    // regbZ is rebuilt from regd & regao and XORed into regaV. It is then rebuilt from regH &
    // regao for regbu. The OR with regd sets lanes where regd is 1 before the XOR with regbY.
    state.regbZ = state.regd & state.regao;
    state.regbZ = state.regaE ^ state.regbZ;
    state.regaV = state.regbZ ^ state.regaV;
    state.regbZ = state.regH & state.regao;
    state.regbZ = state.regbC ^ state.regbZ;
    state.regbZ |= state.regd;
    state.regbZ = state.regbY ^ state.regbZ;
    state.regbu = state.regbZ ^ state.regbu;
    state.regbu &= ~state.regX;
    state.regbu = state.regbc ^ state.regbu;
    state.rega = state.regbu ^ state.rega;
    // regbu is rebuilt from scratch. Its previous value has already been folded into rega, so
    // overwriting it here loses nothing the later steps read.
    state.regbu = state.regH & ~state.regao;
    state.regbu = state.regbI ^ state.regbu;
    state.regbu |= state.regd;
    state.regbu = state.regaW ^ state.regbu;
    state.regbu &= ~state.regz;
    state.regbu = state.regbN ^ state.regbu;
    state.regaw = state.regbu ^ state.regaw;
    state.rego = state.regaw ^ state.rego;
    // regbO absorbs regao, and the result passes through regau with OR masks from regz and regX
    // before being XORed into regK. regau is then reset to regg | regK, using the new regK.
    state.regbO = state.regao ^ state.regbO;
    state.regau = state.regbO ^ state.regau;
    state.regau = state.regz | state.regau;
    state.regau = state.regbR ^ state.regau;
    state.regau |= state.regX;
    state.regau = state.regaV ^ state.regau;
    state.regK = state.regau ^ state.regK;
    state.regau = state.regg | state.regK;
    // This stage drives regW from regah and regbA. regas, regbU, regbB and regaP each combine regW
    // with their own old contents, so they read leftover state as well as values from this call.
    state.regah = state.regbA | state.regah;
    state.regah = state.regs ^ state.regah;
    state.regW = state.regah ^ state.regW;
    state.regas &= state.regW;
    state.regas = state.regbt ^ state.regas;
    state.regbU = state.regW & ~state.regbU;
    state.regbU = state.regbs ^ state.regbU;
    state.regbU &= ~state.regaI;
    state.regbB = state.regW & ~state.regbB;
    state.regbB = state.regbX ^ state.regbB;
    state.regaP = state.regW & ~state.regaP;
    state.regaP = state.regbk ^ state.regaP;
    state.regaP = state.regaI | state.regaP;
    state.regaP = state.regas ^ state.regaP;
    // regL is updated by XOR here, and the steps that follow read the new regL. regaP is reused at
    // once for a value built from regL, regaZ and regcb.
    state.regL = state.regaP ^ state.regL;
    state.regaP = state.regL | state.regaZ;
    state.regaP = state.regcb ^ state.regaP;
    state.regaP = state.regh & ~state.regaP;
    state.regbL ^= state.regL;
    // regcb is overwritten from regL and regbQ. Its old value was consumed by regaP just above, so
    // the two steps cannot swap.
    state.regcb = state.regL & ~state.regbQ;
    state.regcb = state.regbK ^ state.regcb;
    state.regas = state.regcb & state.regh;
    state.regas = state.regcb ^ state.regas;
    state.regas = state.regaj & ~state.regas;
    state.regbi = state.regL | state.regbi;
    state.regbi = state.regaz ^ state.regbi;
    state.regbi = state.regh & state.regbi;
    // regcd and regbo are built separately and merged by XOR. At this point regbo becomes regL &
    // ~regbo, using the value regbo kept from the first block.
    state.regcd &= ~state.regL;
    state.regcd = state.regaL ^ state.regcd;
    state.regcd = state.regh & ~state.regcd;
    state.regbo = state.regL & ~state.regbo;
    state.regbo = state.regbQ ^ state.regbo;
    state.regcd = state.regbo ^ state.regcd;
    state.regcc &= ~state.regL;
    state.regcc = state.regab ^ state.regcc;
    state.regaP = state.regcc ^ state.regaP;
    state.regaP = state.regaj & state.regaP;
    state.regbK &= ~state.regL;
    state.regbK = state.regbJ ^ state.regbK;
    state.regbK = state.regh & ~state.regbK;
    state.regbK = state.regbL ^ state.regbK;
    state.regaP = state.regbK ^ state.regaP;
    state.regc = state.regaP ^ state.regc;
    // regaP, regbK and regcc all take regbF | regc, and regbL takes regbF & ~regc. regbo becomes
    // (regc | regbF) ^ regbF, which is regc & ~regbF: regc = 1 and regbF = 0 give 1, while regbF =
    // 1 gives 0.
    state.regaP = state.regbF | state.regc;
    state.regbK = state.regbF | state.regc;
    state.regbL = state.regbF & ~state.regc;
    state.regcc = state.regbF | state.regc;
    state.regbo = state.regc | state.regbF;
    state.regbo = state.regbF ^ state.regbo;
    state.regaZ = state.regL | state.regaZ;
    state.regaZ = state.regbT ^ state.regaZ;
    state.regap = state.regL | state.regap;
    state.regap = state.regbQ ^ state.regap;
    state.regbi = state.regap ^ state.regbi;
    state.regap = state.regv & ~state.regL;
    state.regbQ &= ~state.regL;
    state.regbQ = state.regci ^ state.regbQ;
    // regci is set to regL | regf, and regbT and regaL both take regv & regci. Clearing regf then
    // narrows regci to regL & ~regf. With regL = 1 and regf = 1, regci is 1 before the clear and 0
    // after.
    state.regci = state.regL | state.regf;
    state.regbT = state.regv & state.regci;
    state.regaL = state.regv & state.regci;
    state.regci &= ~state.regf;
    state.regbT = state.regci ^ state.regbT;
    // regbT is masked to lanes where regD is 1. No step in this method writes regD, so it stays
    // fixed for every step that reads it.
    state.regbT = state.regD & ~state.regbT;
    state.regci = state.regv & ~state.regL;
    state.regcb = state.regv & state.regL;
    // regbk starts as regf & ~regL and passes through regaL into regaX, which is masked by regaG.
    // After that use, regbk is rebuilt as regf ^ (regv & regbk).
    state.regbk = state.regf & ~state.regL;
    state.regaL = state.regbk ^ state.regaL;
    state.regaX = state.regaL ^ state.regaX;
    state.regaX = state.regaG & state.regaX;
    state.regbk = state.regv & state.regbk;
    state.regbk = state.regf ^ state.regbk;
    state.regaL = state.regL & state.regf;
    state.regcb = state.regaL ^ state.regcb;
    state.regcb = state.regD & ~state.regcb;
    state.regcb = state.regbk ^ state.regcb;
    // regbX combines regaL, regD and regbq and is merged into regaX. regbr then splits the merged
    // value: regbX takes the OR and regaX the AND. The OR must come first, or regbX would see the
    // already narrowed regaX.
    state.regbX = state.regv & state.regaL;
    state.regbX = state.regD & ~state.regbX;
    state.regbX = state.regbq ^ state.regbX;
    state.regaX = state.regbX ^ state.regaX;
    state.regbX = state.regaX | state.regbr;
    state.regaX = state.regbr & state.regaX;
    state.regbq = state.regv & ~state.regaL;
    state.regbq = state.regD & ~state.regbq;
    state.regbs = state.regv & ~state.regaL;
    state.regbs = state.regL ^ state.regbs;
    state.regaS = state.regbs ^ state.regaS;
    state.regaS = state.regaG & ~state.regaS;
    state.regci = state.regaL ^ state.regci;
    // regbs reads regD & regci before regci is itself narrowed by regD. The two reads therefore
    // see different values of the same field.
    state.regbs = state.regD & state.regci;
    state.regbs = state.regbk ^ state.regbs;
    state.regbs = state.regaG & ~state.regbs;
    state.regci = state.regD & state.regci;
    state.regaL = state.regf & ~state.regaL;
    state.regap = state.regaL ^ state.regap;
    state.regci = state.regap ^ state.regci;
    state.regci = state.regaG & ~state.regci;
    state.regci = state.regcb ^ state.regci;
    state.regaL = state.regv & ~state.regaL;
    state.regaL = state.regL ^ state.regaL;
    state.regbT = state.regaL ^ state.regbT;
    state.regaS = state.regbT ^ state.regaS;
    // regbT is rebuilt from regaS, regbr, regci and regW, and regcc is then masked by it. Many
    // later steps use regbT as a mask, so its value here reaches well beyond this stage.
    state.regbT = state.regaS | state.regbr;
    state.regbT = state.regci ^ state.regbT;
    state.regbT ^= state.regW;
    state.regcc = state.regbT & ~state.regcc;
    state.regaS = state.regbr & state.regaS;
    state.regaS = state.regci ^ state.regaS;
    // regI is updated here. Reads of regI earlier in the method used its value from before the
    // call, and reads from here on use this one.
    state.regI = state.regaS ^ state.regI;
    state.regaS = state.regbo & ~state.regI;
    state.regbq = state.regaL ^ state.regbq;
    state.regbs = state.regbq ^ state.regbs;
    state.regaX = state.regbs ^ state.regaX;
    // regaX and regbX are folded into regaa and regak. regbX then becomes rega ^ (regak & ~rega),
    // which equals regak | rega: rega = 0 and regak = 1 give 1, and rega = 1 gives 1 through the
    // XOR.
    state.regaa = state.regaX ^ state.regaa;
    state.regbX = state.regbs ^ state.regbX;
    state.regak = state.regbX ^ state.regak;
    state.regbX = state.regak & ~state.rega;
    state.regbX = state.rega ^ state.regbX;
    state.regbs = state.regak & state.rega;
    state.regaK = state.regL | state.regaK;
    state.regaK = state.regbz ^ state.regaK;
    state.regaK = state.regh & ~state.regaK;
    state.regaK = state.regbQ ^ state.regaK;
    state.regas = state.regaK ^ state.regas;
    state.regw = state.regas ^ state.regw;
    state.regaU = state.regL | state.regaU;
    state.regaU = state.regaz ^ state.regaU;
    state.regaU = state.regh & ~state.regaU;
    state.regaU = state.regba ^ state.regaU;
    state.regaU = state.regaj & ~state.regaU;
    state.regaU = state.regbi ^ state.regaU;
    state.rege = state.regaU ^ state.rege;
    // rege and regu are combined into several pairwise masks. regaX is (regu | rege) & ~regu,
    // which reduces to rege & ~regu, the same value as regba: rege = 1 and regu = 0 give 1, while
    // regu = 1 gives 0.
    state.regaU = state.rege & state.regu;
    state.regbi = state.regu & ~state.regaU;
    state.regba = state.rege & ~state.regu;
    state.regaz = state.regba & ~state.regK;
    state.regas = state.regu & ~state.rege;
    state.regaK = state.regK & state.regas;
    state.regbQ = state.rege ^ state.regu;
    state.regbz = state.regu | state.rege;
    state.regaX = state.regbz & ~state.regu;
    state.regbJ = state.regL | state.regbJ;
    state.regbJ = state.regbj ^ state.regbJ;
    state.regbJ &= state.regh;
    state.regbJ = state.regaZ ^ state.regbJ;
    state.regbJ &= state.regaj;
    state.regbJ = state.regcd ^ state.regbJ;
    state.regq = state.regbJ ^ state.regq;
    state.regbd = state.regW & ~state.regbd;
    state.regbd = state.regn ^ state.regbd;
    state.regbd = state.regaI | state.regbd;
    state.regbh = state.regW & state.regbh;
    state.regbh = state.regbg ^ state.regbh;
    state.regbU = state.regbh ^ state.regbU;
    state.regp = state.regbU ^ state.regp;
    state.regbU = state.regp ^ state.regN;
    state.regbh = state.regbU & state.regF;
    state.regbh = state.regbV ^ state.regbh;
    state.regat = state.regbh ^ state.regat;
    // regbh is regp & ~regaj, so regbV = regaj | regbh equals regaj | regp. For example, regaj = 0
    // and regp = 1 give 1.
    state.regbh = state.regp & ~state.regaj;
    state.regbV = state.regaj | state.regbh;
    state.regbV &= ~state.regN;
    // regbg becomes regbh & regN. With regbh = 1 and regN = 1, the AND-NOT gives 0 and the XOR
    // gives 1. With regN = 0, the two cancel to 0.
    state.regbg = state.regbh & ~state.regN;
    state.regbg = state.regbh ^ state.regbg;
    state.regbg &= state.regF;
    state.regn = state.regbh ^ state.regN;
    state.regn = state.regF & state.regn;
    state.regbh = state.regN | state.regbh;
    state.regbJ = state.regp ^ state.regaj;
    state.regbG = state.regbJ ^ state.regbG;
    // regcd is set to regp & ~regN twice. Only regaq changes between the two, so the second
    // computation gives the same value, which then starts a different chain.
    state.regcd = state.regp & ~state.regN;
    state.regaq = state.regcd ^ state.regaq;
    state.regaq &= ~state.regx;
    state.regcd = state.regp & ~state.regN;
    state.regcd = state.regbJ ^ state.regcd;
    state.regcd &= state.regF;
    state.regcd = state.regbV ^ state.regcd;
    state.regcd = state.regx | state.regcd;
    state.regbV = state.regp | state.regaj;
    state.regaZ = state.regF & ~state.regbV;
    state.regaZ = state.regbU ^ state.regaZ;
    state.regaB = state.regaZ ^ state.regaB;
    state.regbV = state.regN | state.regbV;
    state.regbV = state.regp ^ state.regbV;
    // regaZ is regaj & ~regp, so regbU = regaj & ~regaZ leaves regaj & regp. For example, regaj =
    // 1 and regp = 0 make regaZ = 1 and regbU = 0.
    state.regaZ = state.regaj & ~state.regp;
    state.regbU = state.regaj & ~state.regaZ;
    state.regbU = state.regN | state.regbU;
    state.regbU = state.regaZ ^ state.regbU;
    state.regbU = state.regF & state.regbU;
    state.regbU = state.regbJ ^ state.regbU;
    state.regce = state.regbU ^ state.regce;
    state.regay = state.regaZ ^ state.regay;
    state.regay &= ~state.regx;
    state.regay = state.regbg ^ state.regay;
    state.regay = state.regh & ~state.regay;
    state.regay = state.regaB ^ state.regay;
    state.regG = state.regay ^ state.regG;
    // These masks of regG with regq and rega are read much later, after regy is computed. For regq
    // = 1 and regG = 0, they give regay = 0, regbq = 1, regaL = 1 and regci = 1.
    state.regay = state.regG & ~state.regq;
    state.regaB = state.regG & ~state.regay;
    state.regbg = state.rega | state.regG;
    state.regbU = state.regG & state.regq;
    state.regbJ = state.regbU & state.rega;
    state.regbj = state.regq | state.regG;
    state.regbq = state.regq & ~state.regG;
    state.regaL = state.regbq | state.regG;
    state.regci = state.regq ^ state.regG;
    state.regcb = state.rega | state.regci;
    state.regaZ = state.regN | state.regaZ;
    state.regn = state.regaZ ^ state.regn;
    state.regbM = state.regn ^ state.regbM;
    state.regbM = state.regh & state.regbM;
    state.regbM = state.regce ^ state.regbM;
    state.regY = state.regbM ^ state.regY;
    state.regbM = state.regp & state.regaj;
    state.regbh = state.regbM ^ state.regbh;
    state.regbh = state.regF | state.regbh;
    state.regbh = state.regby ^ state.regbh;
    state.regaQ = state.regbh ^ state.regaQ;
    state.regaQ &= state.regh;
    state.regaQ = state.regat ^ state.regaQ;
    state.regC = state.regaQ ^ state.regC;
    // regC is combined with regg and regK. regce and regby both end as regg & ~regC & ~regK, while
    // regn gets regg & ~regC without the regK mask.
    state.regaQ = state.regC | state.regg;
    state.regaQ = state.regK & ~state.regaQ;
    state.regat = state.regC | state.regK;
    state.regbh = state.regC | state.regg;
    state.regby = state.regg & ~state.regC;
    state.regce = state.regby & ~state.regK;
    state.regby &= ~state.regK;
    state.regn = state.regg & ~state.regC;
    state.regbM &= ~state.regN;
    state.regaZ = state.regbM & state.regF;
    state.regaZ = state.regbG ^ state.regaZ;
    state.regaq = state.regaZ ^ state.regaq;
    state.regaq = state.regh & ~state.regaq;
    state.regbM = state.regF & ~state.regbM;
    state.regbM = state.regbV ^ state.regbM;
    state.regcd = state.regbM ^ state.regcd;
    state.regaq = state.regcd ^ state.regaq;
    state.regac = state.regaq ^ state.regac;
    state.regaq = state.regac & ~state.rega;
    state.regbl = state.regW & ~state.regbl;
    state.regbl = state.regaR ^ state.regbl;
    state.regbd = state.regbl ^ state.regbd;
    // regt is updated here. The block through regM masks many fields with regt, regl, regaf and
    // regB, while regJ, regaN, regbE and regbm supply the other inputs.
    state.regt = state.regbd ^ state.regt;
    state.regbd = state.regd & ~state.regt;
    state.regbd = state.regbE ^ state.regbd;
    state.regbd &= ~state.regl;
    state.regcg = state.regt | state.regcg;
    state.regcg = state.regaN ^ state.regcg;
    state.regcg ^= state.regl;
    state.regbl = state.regaO & ~state.regt;
    state.regbl = state.regbm ^ state.regbl;
    state.regaR = state.regt | state.regaN;
    state.regaR = state.regd ^ state.regaR;
    state.regbe = state.regaR ^ state.regbe;
    state.regaR = state.regJ & ~state.regt;
    state.regaR = state.regaO ^ state.regaR;
    state.regaR &= state.regl;
    state.regcd = state.regt | state.regJ;
    state.regcd = state.regaN ^ state.regcd;
    state.regcd = state.regl | state.regcd;
    state.regbM = state.regt | state.regJ;
    state.regbV = state.regbm ^ state.regt;
    state.regbV = state.regl & ~state.regbV;
    state.regbV = state.regbM ^ state.regbV;
    state.regbV = state.regaf | state.regbV;
    state.regbM = state.regd & ~state.regt;
    state.regbM = state.regl | state.regbM;
    // regaZ becomes regbE & regt: regbE = 1 and regt = 1 give 0 from the AND-NOT and 1 after the
    // XOR. This value reaches regbw, regbd, regaR and regcf before regaZ is overwritten by regl |
    // regt.
    state.regaZ = state.regbE & ~state.regt;
    state.regaZ = state.regbE ^ state.regaZ;
    state.regbw = state.regaZ ^ state.regbw;
    state.regbw = state.regaf | state.regbw;
    state.regbd = state.regaZ ^ state.regbd;
    state.regbd = state.regaf | state.regbd;
    state.regaR = state.regaZ ^ state.regaR;
    state.regaR &= ~state.regaf;
    state.regaR = state.regt ^ state.regaR;
    state.regaR = state.regB & ~state.regaR;
    state.regcf = state.regaZ ^ state.regcf;
    state.regaZ = state.regl | state.regt;
    state.regbV = state.regaZ ^ state.regbV;
    state.regbV = state.regB & ~state.regbV;
    state.regaZ = state.regbm & ~state.regt;
    state.regaZ = state.regJ ^ state.regaZ;
    state.regaZ &= state.regl;
    state.regaZ = state.regJ ^ state.regaZ;
    state.regaZ = state.regaf | state.regaZ;
    // regbG holds regt | regaN for its use a few steps later. regaN is overwritten before that
    // use, and regbE and regbm are narrowed by regt in between.
    state.regbG = state.regt | state.regaN;
    state.regbE &= ~state.regt;
    state.regbE = state.regaO ^ state.regbE;
    state.regax = state.regbE ^ state.regax;
    state.regax &= ~state.regaf;
    state.regax = state.regcg ^ state.regax;
    state.regcg = state.regbv & ~state.regt;
    state.regcg = state.regd ^ state.regcg;
    state.regcg &= state.regl;
    state.regcg = state.regbG ^ state.regcg;
    state.regbw = state.regcg ^ state.regbw;
    state.regbm &= ~state.regt;
    state.regbm = state.regaN ^ state.regbm;
    state.regaN = state.regl & ~state.regbm;
    state.regaN = state.regbl ^ state.regaN;
    state.regaZ = state.regaN ^ state.regaZ;
    state.regbV = state.regaZ ^ state.regbV;
    // regQ and regM take the XOR results of this block; regbV and regaR are the last values folded
    // into them.
    state.regQ = state.regbV ^ state.regQ;
    state.regbM = state.regbm ^ state.regbM;
    state.regbd = state.regbM ^ state.regbd;
    state.regaR = state.regbd ^ state.regaR;
    state.regM = state.regaR ^ state.regM;
    state.regch = state.regt | state.regch;
    state.regch = state.regbv ^ state.regch;
    state.regcd = state.regch ^ state.regcd;
    state.regcd &= ~state.regaf;
    state.regcd = state.regcf ^ state.regcd;
    state.regcd = state.regB & ~state.regcd;
    state.regcd = state.regbw ^ state.regcd;
    // regy is updated here. Much of what follows combines regy with regc, regbF, regbT and regG,
    // and reads fields set earlier from regq and regG, such as regbq, regaL, regci and regbU.
    state.regy = state.regcd ^ state.regy;
    state.regcd = state.regc | state.regy;
    state.regaP = state.regcd ^ state.regaP;
    state.regcc = state.regaP ^ state.regcc;
    state.regcc = state.regG & ~state.regcc;
    state.regcd = state.regbF | state.regcd;
    state.regcd = state.regbT | state.regcd;
    state.regaL = state.regy & state.regaL;
    state.regaL = state.regG ^ state.regaL;
    state.regbw = state.regbF | state.regy;
    state.regcf = state.regy & state.regbq;
    // regbv = regc ^ regy is read by regaR, regbd, regbM and regbm before it is replaced.
    state.regbv = state.regc ^ state.regy;
    state.regaR = state.regbT | state.regbv;
    state.regbd = state.regbv & ~state.regbF;
    state.regbd = state.regc ^ state.regbd;
    state.regbM = state.regbv ^ state.regbF;
    state.regbm = state.regbv & ~state.regbF;
    state.regbV = state.regy & state.regG;
    state.regbV = state.rega | state.regbV;
    state.regbV = state.regaL ^ state.regbV;
    state.regaL = state.regc & ~state.regy;
    state.regaZ = state.regaL & ~state.regbF;
    state.regaZ &= ~state.regbT;
    state.regcd = state.regaL ^ state.regcd;
    state.regcd = state.regG & ~state.regcd;
    state.regaN = state.regaL | state.regy;
    state.regbl = state.regaN ^ state.regbF;
    state.regaZ = state.regbl ^ state.regaZ;
    state.regaL &= ~state.regbT;
    state.regaL = state.regaP ^ state.regaL;
    state.regaL = state.regG & state.regaL;
    state.regaL = state.regaZ ^ state.regaL;
    // regaZ is reused as regy & regc. regaP and regbl are derived from it, and each is then folded
    // into its own chain.
    state.regaZ = state.regy & state.regc;
    state.regaP = state.regaZ & ~state.regbT;
    state.regaP = state.regbd ^ state.regaP;
    state.regaP = state.regG & ~state.regaP;
    state.regbl = state.regaZ & ~state.regbF;
    state.regbl = state.regaZ ^ state.regbl;
    state.regaR = state.regbl ^ state.regaR;
    state.regaR = state.regG & ~state.regaR;
    state.regbl &= ~state.regbT;
    state.regbl = state.regbw ^ state.regbl;
    state.regaP = state.regbl ^ state.regaP;
    state.regaZ = state.regbT | state.regaZ;
    state.regaZ = state.regbM ^ state.regaZ;
    state.regcd = state.regaZ ^ state.regcd;
    state.regaZ = state.regci ^ state.regy;
    state.regbM = state.regy & ~state.regbq;
    state.regbM = state.regbU ^ state.regbM;
    state.regbl = state.regy & state.regbU;
    state.regcb = state.regbl ^ state.regcb;
    state.regbl = state.regy & ~state.regbF;
    state.regbK = state.regy ^ state.regbK;
    state.regbw = state.regbT & ~state.regbK;
    state.regbw = state.regbd ^ state.regbw;
    state.regaR = state.regbw ^ state.regaR;
    state.regbw = state.regy & ~state.regci;
    state.regbw = state.regci ^ state.regbw;
    state.regbj = state.regy & ~state.regbj;
    state.regbj = state.regbq ^ state.regbj;
    // regbd is regy & ~regc, so regcg = regy & ~regbd reduces to regy & regc. For example, regy =
    // 1 and regc = 0 give regbd = 1 and regcg = 0.
    state.regbd = state.regy & ~state.regc;
    state.regcg = state.regy & ~state.regbd;
    state.regbG = state.regbF | state.regcg;
    state.regbG = state.regbv ^ state.regbG;
    state.regbG &= ~state.regbT;
    state.regbG = state.regbK ^ state.regbG;
    state.regcc = state.regbG ^ state.regcc;
    state.regbm = state.regcg ^ state.regbm;
    state.regbl = state.regcg ^ state.regbl;
    // regcg becomes regbd & regbF. regbK becomes (regbF | regbd) ^ regbd, which is regbF & ~regbd,
    // so regbF = 1 and regbd = 0 give 1.
    state.regcg = state.regbd & ~state.regbF;
    state.regcg = state.regbd ^ state.regcg;
    state.regbG = state.regG & ~state.regcg;
    state.regbK = state.regbF | state.regbd;
    state.regbK = state.regbd ^ state.regbK;
    state.regbK = state.regbT & ~state.regbK;
    state.regbK = state.regbv ^ state.regbK;
    state.regbG = state.regbK ^ state.regbG;
    state.regbK = state.regbT | state.regbd;
    state.regbK = state.regbl ^ state.regbK;
    state.regbK = state.regG & state.regbK;
    state.regbK = state.regcg ^ state.regbK;
    state.regbd = state.regbF | state.regbd;
    state.regbd = state.regaN ^ state.regbd;
    state.regbd = state.regbT | state.regbd;
    state.regbd = state.regbm ^ state.regbd;
    // regbd is completed by this XOR with regG. It keeps this value until it is rebuilt from regf
    // and regL after regL's second update, and the step that folds regbd into regaR just before
    // that reads this value.
    state.regbd ^= state.regG;
    state.regbm = state.regy & ~state.regay;
    state.regbm = state.regaB ^ state.regbm;
    state.regaN = state.rega | state.regbm;
    state.regaN = state.regbj ^ state.regaN;
    state.regbm = state.rega | state.regbm;
    state.regbm = state.regay ^ state.regbm;
    state.regbj = state.regy & ~state.regG;
    state.regbj = state.regbq ^ state.regbj;
    state.regbj = state.rega | state.regbj;
    state.regbj = state.regbM ^ state.regbj;
    state.regaB = state.regy & ~state.regaB;
    state.regaB = state.regci ^ state.regaB;
    state.regaB = state.rega | state.regaB;
    state.regaB = state.regcf ^ state.regaB;
    // regcf = regG ^ (regy & ~regG) is regG | regy: regG = 0 and regy = 1 give 1, regG = 1 gives
    // 1, and both 0 give 0. Next it is masked by rega into regci and ORed with rega.
    state.regcf = state.regy & ~state.regG;
    state.regcf = state.regG ^ state.regcf;
    state.regci = state.regcf & ~state.rega;
    state.regci = state.regy ^ state.regci;
    state.regcf = state.rega | state.regcf;
    state.regay = state.regy & state.regay;
    state.regay = state.regG ^ state.regay;
    state.regcf = state.regay ^ state.regcf;
    state.regbM = state.rega | state.regay;
    state.regbM = state.regaZ ^ state.regbM;
    state.regbq = state.regy & ~state.regG;
    state.regbq = state.rega | state.regbq;
    state.regbq = state.regbw ^ state.regbq;
    state.regbU = state.regy & state.regbU;
    state.regbU = state.regq ^ state.regbU;
    state.regbU = state.rega & state.regbU;
    state.regbU = state.regaZ ^ state.regbU;
    state.regaJ = state.regch ^ state.regaJ;
    state.regaJ = state.regaf | state.regaJ;
    state.regaJ = state.regbe ^ state.regaJ;
    state.regaJ &= state.regB;
    state.regaJ = state.regax ^ state.regaJ;
    // regS is updated and paired with regg, regC and regK. This fills fields such as regbe, regax,
    // regch, regbv, regat, regbh, regaO, regbt, regah and regbk, which the regai stage below
    // reads.
    state.regS = state.regaJ ^ state.regS;
    state.regaJ = state.regS & ~state.regg;
    state.regax = state.regg & ~state.regS;
    // regbe becomes regax & regC and is then cleared where regK is 1. With regax = 1 and regC = 1,
    // the AND-NOT gives 0 and the XOR gives 1.
    state.regbe = state.regax & ~state.regC;
    state.regbe = state.regax ^ state.regbe;
    state.regbe &= ~state.regK;
    state.regax &= ~state.regC;
    state.regax = state.regaJ ^ state.regax;
    // regch takes regax & ~regK before regax is masked the same way in place, so the two are equal
    // here. regax changes again later by XOR with regbh.
    state.regch = state.regax & ~state.regK;
    state.regax &= ~state.regK;
    state.regaZ = state.regS ^ state.regg;
    state.regbw = state.regaZ & ~state.regC;
    state.regcg = state.regS & state.regg;
    state.regbl = state.regg & ~state.regcg;
    state.regat = state.regbl ^ state.regat;
    state.regbv = state.regC | state.regbl;
    state.regbv = state.regaJ ^ state.regbv;
    state.regbv ^= state.regK;
    state.regbh = state.regbl ^ state.regbh;
    state.regbE = state.regbh & ~state.regK;
    state.regax = state.regbh ^ state.regax;
    state.regn = state.regcg ^ state.regn;
    state.regce = state.regn ^ state.regce;
    state.regaO = state.regcg & ~state.regC;
    state.regaO &= ~state.regK;
    state.regaO = state.regbl ^ state.regaO;
    state.regbl = state.regC | state.regcg;
    state.regap = state.regg | state.regS;
    state.regbk = state.regap & ~state.regC;
    // regbt becomes (regC | regap) ^ regap, which is regC & ~regap, and is then XORed with regK.
    // For example, regC = 1 and regap = 0 give 1 before that final XOR.
    state.regbt = state.regC | state.regap;
    state.regbt = state.regap ^ state.regbt;
    state.regbt ^= state.regK;
    state.regah = state.regC | state.regap;
    state.regah = state.regaJ ^ state.regah;
    state.regau = state.regah ^ state.regau;
    state.regah = state.regap & ~state.regC;
    state.regah = state.regcg ^ state.regah;
    state.regah &= ~state.regK;
    state.regaJ = state.regap & ~state.regg;
    state.regch = state.regaJ ^ state.regch;
    state.regbw = state.regaJ ^ state.regbw;
    state.regby = state.regbw ^ state.regby;
    state.regbw = state.regK & ~state.regbw;
    state.regbw = state.regbh ^ state.regbw;
    state.regbh = state.regC | state.regaJ;
    state.regbh = state.regcg ^ state.regbh;
    state.regbE = state.regbh ^ state.regbE;
    state.regbk = state.regaJ ^ state.regbk;
    state.regbk = state.regK | state.regbk;
    state.regbk = state.regn ^ state.regbk;
    state.regap = state.regC | state.regap;
    state.regap = state.regaZ ^ state.regap;
    state.regah = state.regap ^ state.regah;
    // regW is rebuilt from regaA, regar and its own old value, then folded through regaI into
    // regb. The next block pairs regb with regr, regz, regH and regj.
    state.regW = state.regaA & state.regW;
    state.regW = state.regar ^ state.regW;
    state.regaI = state.regW | state.regaI;
    state.regaI = state.regbB ^ state.regaI;
    state.regb = state.regaI ^ state.regb;
    // regbB = regr & ~(regr & regb) reduces to regr & ~regb. regr = 1 and regb = 1 give 0, and
    // regb = 0 gives 1.
    state.regaI = state.regr & state.regb;
    state.regbB = state.regr & ~state.regaI;
    state.regbB = state.regz | state.regbB;
    state.regbB = state.regH & state.regbB;
    state.regav = state.regaI ^ state.regav;
    state.regav = state.regH & ~state.regav;
    state.regbD = state.regav ^ state.regbD;
    state.regbD = state.regal | state.regbD;
    // regav reduces to regaI & regz, because the XOR removes the lanes kept by regaI & ~regz. With
    // regaI = 1 and regz = 0, the two cancel to 0.
    state.regav = state.regaI & ~state.regz;
    state.regav = state.regaI ^ state.regav;
    state.regaI = state.regH & state.regav;
    state.regav = state.regH & ~state.regav;
    state.regW = state.regb ^ state.regr;
    state.regar = state.regz | state.regW;
    // regaA reduces to regz & ~regW, and regap to regW & regz. For regz = 1 and regW = 0, these
    // give 1 and 0.
    state.regaA = state.regz | state.regW;
    state.regaA = state.regW ^ state.regaA;
    state.regaA = state.regH & ~state.regaA;
    state.regap = state.regW & ~state.regz;
    state.regap = state.regW ^ state.regap;
    state.regaI = state.regap ^ state.regaI;
    state.regbB = state.regap ^ state.regbB;
    state.regaH = state.regW ^ state.regaH;
    state.regaA = state.regaH ^ state.regaA;
    state.regaA = state.regj | state.regaA;
    state.regaA = state.regbB ^ state.regaA;
    state.regaA = state.regal | state.regaA;
    state.regbB = state.regH & state.regaH;
    state.regaH &= ~state.regH;
    // regW is rebuilt several times here, each time from fresh inputs. The last form, regb | regr
    // with the regr lanes cleared, leaves regb & ~regr.
    state.regW = state.regz | state.regW;
    state.regW = state.regb ^ state.regW;
    state.regap = state.regb & ~state.regr;
    state.regap ^= state.regz;
    state.regaH = state.regap ^ state.regaH;
    state.regaZ = state.regz | state.regb;
    state.regaZ = state.regH & ~state.regaZ;
    state.regaZ = state.regW ^ state.regaZ;
    state.regaZ &= ~state.regj;
    state.regW = state.regb | state.regr;
    state.regn = state.regH & state.regW;
    state.regn = state.regap ^ state.regn;
    state.regaZ = state.regn ^ state.regaZ;
    state.regW &= ~state.regr;
    state.regbB = state.regW ^ state.regbB;
    state.regbB = state.regj | state.regbB;
    state.regbB = state.regaI ^ state.regbB;
    state.regbB = state.regal & state.regbB;
    state.regan = state.regb | state.regan;
    state.regan = state.regaT ^ state.regan;
    // regai is updated here. The next block masks or merges regai with regw, regaa and regM, reads
    // the fields prepared from regS, and sends its results into regd, regx and regf.
    state.regai = state.regan ^ state.regai;
    state.regan = state.regM | state.regai;
    state.regby = state.regai & ~state.regby;
    state.regby = state.regax ^ state.regby;
    state.regat = state.regai & state.regat;
    state.regat = state.regbe ^ state.regat;
    state.regat |= state.regaa;
    state.regbe = state.regai & ~state.regw;
    state.regax = state.regw | state.regbe;
    state.regaQ = state.regai & ~state.regaQ;
    state.regaQ = state.regbE ^ state.regaQ;
    state.regbl = state.regai & ~state.regbl;
    state.regbl = state.regch ^ state.regbl;
    state.regbl = state.regaa | state.regbl;
    state.regch = state.regw | state.regai;
    state.regaO = state.regai & state.regaO;
    state.regaO = state.regbv ^ state.regaO;
    state.regat = state.regaO ^ state.regat;
    state.regd = state.regat ^ state.regd;
    state.regah = state.regai & ~state.regah;
    state.regah = state.regbw ^ state.regah;
    state.regbl = state.regah ^ state.regbl;
    state.regbl ^= state.regr;
    state.regah = state.regai & state.regw;
    // regbw is regw & ~regai, and regaO = regw & ~regbw becomes regw & regai. With regw = 1 and
    // regai = 1, regbw = 0 and regaO = 1.
    state.regbw = state.regw & ~state.regai;
    state.regat = state.regM & ~state.regbw;
    state.regaO = state.regw & ~state.regbw;
    state.regau = state.regai & state.regau;
    state.regau = state.regbt ^ state.regau;
    state.regau = state.regaa | state.regau;
    state.regau = state.regaQ ^ state.regau;
    state.regx = state.regau ^ state.regx;
    state.regce = state.regai & state.regce;
    state.regce = state.regbk ^ state.regce;
    state.regce &= ~state.regaa;
    state.regce = state.regby ^ state.regce;
    state.regf = state.regce ^ state.regf;
    state.regce = state.regai ^ state.regw;
    state.regbx = state.regb | state.regbx;
    state.regbx = state.regaC ^ state.regbx;
    state.regk = state.regbx ^ state.regk;
    state.regbx = state.regb & ~state.regz;
    state.regbx = state.regr ^ state.regbx;
    state.regav = state.regbx ^ state.regav;
    state.regbx = state.regz | state.regb;
    state.regbx = state.regb ^ state.regbx;
    state.regaC = state.regH & ~state.regbx;
    state.regaC = state.regar ^ state.regaC;
    state.regaC = state.regj | state.regaC;
    state.regbH = state.regb | state.regbH;
    state.regbH = state.regbW ^ state.regbH;
    // regi is updated here and then masks several fields in turn. Each combines regi with a value
    // prepared from regy and regG, and regak decides each final mask.
    state.regi = state.regbH ^ state.regi;
    state.regbV = state.regi & state.regbV;
    state.regbV = state.regbm ^ state.regbV;
    state.regbV = state.regak & state.regbV;
    state.regcb = state.regi & state.regcb;
    state.regcb = state.regaB ^ state.regcb;
    state.regcb |= state.regak;
    state.regay = state.regi & state.regay;
    state.regay = state.regbJ ^ state.regay;
    state.regay = state.regak | state.regay;
    state.regbq = state.regi & state.regbq;
    state.regbq = state.regaN ^ state.regbq;
    state.regbq &= ~state.regak;
    state.regcf = state.regi & state.regcf;
    state.regcf = state.regbj ^ state.regcf;
    state.regay = state.regcf ^ state.regay;
    state.regP = state.regay ^ state.regP;
    state.regci = state.regi & ~state.regci;
    state.regci = state.regbM ^ state.regci;
    state.regcb = state.regci ^ state.regcb;
    // regB is updated from regcb, and regcb is then reused as regf & regB. With regf = 1 and regB
    // = 1, the AND-NOT gives 0 and the XOR gives 1.
    state.regB = state.regcb ^ state.regB;
    state.regcb = state.regf & ~state.regB;
    state.regcb = state.regf ^ state.regcb;
    state.regbM = state.regB | state.regf;
    state.regay = state.regf ^ state.regB;
    state.regcf = state.regf & ~state.regB;
    state.regbV = state.regci ^ state.regbV;
    state.regF = state.regbV ^ state.regF;
    state.regbg = state.regi & state.regbg;
    state.regbg = state.regbU ^ state.regbg;
    state.regbq = state.regbg ^ state.regbq;
    state.regaG = state.regbq ^ state.regaG;
    state.regbq = state.regf | state.regaG;
    state.regbg = state.regf & ~state.regaG;
    state.regam &= ~state.regb;
    state.regam = state.regbP ^ state.regam;
    state.regag = state.regam ^ state.regag;
    state.regam = state.regQ & state.regag;
    state.regbP = state.regI ^ state.regag;
    state.regbU = state.regQ & state.regbP;
    // regci ends as regag | regI, and regbJ as regag & regI. For example, regag = 1 and regI = 0
    // give regci = 1 and regbJ = 0.
    state.regbV = state.regI & ~state.regag;
    state.regci = state.regag | state.regbV;
    state.regbj = state.regI | state.regag;
    state.regaN = state.regag & ~state.regI;
    state.regbJ = state.regag & ~state.regaN;
    state.regaB = state.regY & ~state.regaN;
    state.regbm = state.regb & ~state.regz;
    state.regbH = state.regbm & ~state.regH;
    state.regbH = state.regj | state.regbH;
    state.regbH = state.regaH ^ state.regbH;
    state.regbD = state.regbH ^ state.regbD;
    // regO is updated here. Right after, regp, regL and regt each take a second XOR update, so
    // reads of these three below see different values from the reads above.
    state.regO = state.regbD ^ state.regO;
    state.regbK = state.regO & ~state.regbK;
    state.regbK = state.regbG ^ state.regbK;
    state.regp = state.regbK ^ state.regp;
    state.regbK = state.regp & ~state.regx;
    state.regbG = state.regF | state.regp;
    state.regbD = state.regp & state.regx;
    state.regaL = state.regO & ~state.regaL;
    state.regaL = state.regcc ^ state.regaL;
    state.regaL ^= state.regb;
    state.regcc = state.regaL & state.regbl;
    state.regaR = state.regO & ~state.regaR;
    state.regaR = state.regbd ^ state.regaR;
    state.regL = state.regaR ^ state.regL;
    state.regaR = state.regL & ~state.regf;
    state.regbd = state.regf | state.regL;
    state.regaP = state.regO & state.regaP;
    state.regaP = state.regcd ^ state.regaP;
    state.regt = state.regaP ^ state.regt;
    state.regaP = state.regt & ~state.regB;
    state.regcd = state.regB | state.regt;
    state.regbm = state.regH & state.regbm;
    state.regbm = state.regbx ^ state.regbm;
    state.regbm = state.regj | state.regbm;
    state.regbm = state.regav ^ state.regbm;
    state.regbB = state.regbm ^ state.regbB;
    // regA is updated here. The long block that follows combines regA with regI, regag, regQ,
    // regc, regbF and regY, and reads values formed earlier from regag, such as regbj, regci,
    // regbV, regaN and regbJ.
    state.regA = state.regbB ^ state.regA;
    state.regbB = state.regA & ~state.regbj;
    state.regbB = state.regQ & state.regbB;
    state.regav = state.regA & ~state.regag;
    state.regav = state.regQ | state.regav;
    state.regbj ^= state.regA;
    state.regbB = state.regbj ^ state.regbB;
    state.regbx = state.regA & state.regI;
    state.regbx = state.regag ^ state.regbx;
    state.regbx = state.regQ & state.regbx;
    state.regbH = state.regA & ~state.regaN;
    state.regbH = state.regbV ^ state.regbH;
    state.regaH = state.regQ & state.regbH;
    state.regaH = state.regbJ ^ state.regaH;
    state.regbW = state.regA & state.regci;
    state.regbW = state.regI ^ state.regbW;
    state.regam = state.regbW ^ state.regam;
    state.regam = state.regY & state.regam;
    state.regbW = state.regbF | state.regA;
    // regar and regbW both take regc | regbW from the same source. regbW is then XORed with regA,
    // which leaves (regc | regbF) & ~regA: regA = 1 clears the lane, and regA = 0 keeps regc |
    // regbF.
    state.regar = state.regc | state.regbW;
    state.regbW = state.regc | state.regbW;
    state.regbW = state.regA ^ state.regbW;
    state.regby = state.regA & ~state.regI;
    state.regby = state.regbP ^ state.regby;
    state.regbk = state.regQ & state.regby;
    state.regby &= ~state.regQ;
    state.regau = state.regA & ~state.regbJ;
    state.regau = state.regag ^ state.regau;
    state.regaQ = state.regA & state.regbF;
    state.regbt = state.regaQ & ~state.regI;
    state.regbt = state.regbo ^ state.regbt;
    state.regbt &= ~state.regbb;
    state.regbv = state.regaQ & ~state.regc;
    state.regbE = state.regaQ ^ state.regc;
    state.regbE |= state.regI;
    state.regbE = state.regaQ ^ state.regbE;
    state.regbE = state.regbb | state.regbE;
    // regaT = regaN ^ (regA & ~regaN) equals regaN | regA. It is then cleared where regQ is 1 and
    // XORed with regbH.
    state.regaT = state.regA & ~state.regaN;
    state.regaT = state.regaN ^ state.regaT;
    state.regaT &= ~state.regQ;
    state.regaT = state.regbH ^ state.regaT;
    state.regaB = state.regaT ^ state.regaB;
    state.regaT = state.regbF ^ state.regA;
    state.regar = state.regaT ^ state.regar;
    state.regbH = state.regI & state.regar;
    state.regbH = state.regbb | state.regbH;
    state.regar = state.regI & ~state.regar;
    state.regaI = state.regc | state.regaT;
    state.regW = state.regaI | state.regI;
    state.regW = state.regbW ^ state.regW;
    state.regbE = state.regW ^ state.regbE;
    state.regbE = state.regk & state.regbE;
    state.regaI &= ~state.regI;
    // regW holds regA & ~regbF long enough for regaS and regbW to read it. It is then rebuilt
    // through regc, regaQ and an AND-NOT by regI, and ends XORed with regaT.
    state.regW = state.regA & ~state.regbF;
    state.regaS = state.regW ^ state.regaS;
    state.regaS &= ~state.regbb;
    state.regbW = state.regW ^ state.regc;
    state.regW = state.regA & ~state.regW;
    state.regW = state.regc | state.regW;
    state.regW = state.regaQ ^ state.regW;
    state.regW = state.regI & ~state.regW;
    state.regW = state.regaT ^ state.regW;
    // regn = regaN ^ (regA & regaN) is regaN & ~regA. With regaN = 1 and regA = 1, it gives 1 ^ 1
    // = 0.
    state.regn = state.regA & state.regaN;
    state.regn = state.regaN ^ state.regn;
    state.regn = state.regQ & ~state.regn;
    state.regn = state.regbj ^ state.regn;
    state.regam = state.regn ^ state.regam;
    state.regn = state.regA & ~state.regI;
    state.regn = state.regag ^ state.regn;
    state.regby = state.regn ^ state.regby;
    state.regby = state.regY & ~state.regby;
    state.regbj = state.regQ & ~state.regn;
    state.regbj = state.regau ^ state.regbj;
    state.regbj = state.regY & state.regbj;
    // The same XOR pattern makes regau equal to regbP | regA. For example, regbP = 0 and regA = 1
    // give 1.
    state.regau = state.regA & ~state.regbP;
    state.regau = state.regbP ^ state.regau;
    state.regbU = state.regau ^ state.regbU;
    state.regbU = state.regY & ~state.regbU;
    state.regbU = state.regaH ^ state.regbU;
    state.regbU = state.rege | state.regbU;
    state.regau = state.regQ & ~state.regau;
    state.regaH = state.regA & ~state.regbV;
    state.regaH = state.regbP ^ state.regaH;
    state.regaH = state.regQ | state.regaH;
    state.regaH = state.regn ^ state.regaH;
    state.regbj = state.regaH ^ state.regbj;
    state.regbU = state.regbj ^ state.regbU;
    // regh gets its second XOR update here from the chain through regbU, regbj and regaH; its
    // first update, near the start, used a different value.
    state.regh = state.regbU ^ state.regh;
    state.regbG = state.regh & state.regbG;
    state.regbU = state.regA & ~state.regI;
    state.regbU = state.regbJ ^ state.regbU;
    state.regbJ = state.regQ & ~state.regbU;
    state.regbJ = state.regbU ^ state.regbJ;
    state.regbU = state.regA & state.regag;
    state.regbU = state.regbP ^ state.regbU;
    state.regbP = state.regQ & state.regbU;
    state.regbP = state.regI ^ state.regbP;
    state.regbP = state.regY & state.regbP;
    state.regbP = state.regbx ^ state.regbP;
    state.regbP = state.rege | state.regbP;
    state.regav = state.regbU ^ state.regav;
    state.regby = state.regav ^ state.regby;
    state.regbP = state.regby ^ state.regbP;
    // regv is updated here. The block that follows combines regv, regL, regf and regaG into regbd,
    // regav, regaH, regbg, regbj and regaR.
    state.regv = state.regbP ^ state.regv;
    // regbP is regL & ~regv, so regby = regL & ~regbP reduces to regL & regv. For example, regL =
    // 1 and regv = 0 give regbP = 1 and regby = 0.
    state.regbP = state.regL & ~state.regv;
    state.regby = state.regL & ~state.regbP;
    state.regbd = state.regbP ^ state.regbd;
    state.regbd &= ~state.regaG;
    state.regbd = state.regv ^ state.regbd;
    state.regav = state.regf | state.regbP;
    state.regav = state.regL ^ state.regav;
    state.regav = state.regaG | state.regav;
    state.regbU = state.regf | state.regbP;
    state.regbx = state.regbP & ~state.regf;
    state.regbj = state.regv & ~state.regL;
    state.regaH = state.regf | state.regbj;
    state.regn = state.regf | state.regbj;
    state.regn = state.regby ^ state.regn;
    state.regby = state.regL | state.regbj;
    state.regaH = state.regby ^ state.regaH;
    state.regaH = state.regaG | state.regaH;
    state.regby &= ~state.regf;
    state.regby = state.regv ^ state.regby;
    state.regaH = state.regby ^ state.regaH;
    state.regbj &= ~state.regf;
    state.regbj = state.regbP ^ state.regbj;
    state.regbg = state.regbj ^ state.regbg;
    state.regbj = state.regL | state.regv;
    state.regaR = state.regbj ^ state.regaR;
    state.regbj = state.regaG & ~state.regaR;
    state.regbj = state.regv ^ state.regbj;
    state.regav = state.regaR ^ state.regav;
    state.regaR = state.regv ^ state.regf;
    state.regbP = state.regaR | state.regaG;
    state.regbP = state.regbx ^ state.regbP;
    state.regaR |= state.regaG;
    state.regaR = state.regn ^ state.regaR;
    state.regn = state.regv ^ state.regL;
    state.regbU = state.regn ^ state.regbU;
    state.regbq = state.regbU ^ state.regbq;
    state.regbU = state.regA & state.regci;
    state.regau = state.regbU ^ state.regau;
    state.regau = state.regY & state.regau;
    state.regau = state.regbB ^ state.regau;
    state.regau &= ~state.rege;
    state.regau = state.regaB ^ state.regau;
    // regaf gets its second update here. regau and regaB then share regaf & ~regP, while regbB,
    // regbU and regby share regaf & regP.
    state.regaf = state.regau ^ state.regaf;
    state.regau = state.regaf & ~state.regP;
    state.regaB = state.regaf & ~state.regP;
    state.regbB = state.regaf & state.regP;
    state.regbU = state.regaf & state.regP;
    state.regn = state.regaf & state.regd;
    state.regbx = state.regP ^ state.regaf;
    state.regbx = state.regd & state.regbx;
    state.regby = state.regaf & state.regP;
    state.regci = state.regA & state.regci;
    state.regci = state.regbV ^ state.regci;
    state.regbk = state.regci ^ state.regbk;
    state.regbk = state.regY & ~state.regbk;
    state.regbk = state.regbJ ^ state.regbk;
    state.regbk &= ~state.rege;
    state.regbk = state.regam ^ state.regbk;
    state.regV = state.regbk ^ state.regV;
    // regam = (regbF & ~regA) | regA reduces to regbF | regA. regbJ then masks it by regc and XORs
    // in regbF.
    state.regbk = state.regbF & ~state.regA;
    state.regam = state.regbk | state.regA;
    state.regbJ = state.regam & ~state.regc;
    state.regbJ = state.regbF ^ state.regbJ;
    state.regaI = state.regbJ ^ state.regaI;
    state.regbH = state.regaI ^ state.regbH;
    state.regbE = state.regbH ^ state.regbE;
    // regbE gets a final XOR with regz. regbH, regaI, regci and regbV are then formed from it and
    // regbl.
    state.regbE ^= state.regz;
    state.regbH = state.regbl | state.regbE;
    state.regaI = state.regbE & ~state.regbl;
    state.regci = state.regbl | state.regbE;
    state.regbV = state.regbE & ~state.regbl;
    state.regar = state.regbJ ^ state.regar;
    state.regam &= ~state.regc;
    state.regam &= ~state.regI;
    state.regam = state.regbv ^ state.regam;
    state.regam = state.regk & ~state.regam;
    state.regbL = state.regbk ^ state.regbL;
    state.regbL |= state.regI;
    state.regbL = state.regc ^ state.regbL;
    state.regbL = state.regbb | state.regbL;
    state.regbv = state.regc | state.regbk;
    state.regbv = state.regbF ^ state.regbv;
    state.regaN = state.regI & state.regbv;
    state.regaN = state.regbW ^ state.regaN;
    state.regaN &= ~state.regbb;
    state.regaN = state.regW ^ state.regaN;
    state.regbv &= ~state.regI;
    state.regbv = state.regaT ^ state.regbv;
    state.regbL = state.regbv ^ state.regbL;
    // regbv becomes regbk & regc. With regbk = 1 and regc = 1, the AND-NOT gives 0 and the XOR
    // gives 1.
    state.regbv = state.regbk & ~state.regc;
    state.regbv = state.regbk ^ state.regbv;
    state.regbv = state.regI & state.regbv;
    state.regbv = state.regbo ^ state.regbv;
    state.regbt = state.regbv ^ state.regbt;
    state.regbt = state.regk & ~state.regbt;
    state.regbt = state.regaN ^ state.regbt;
    // regN is updated here, and the steps after it derive masks from regN and regF. regbt and
    // regbv both get regN & ~regF, regbo and regW both get regN & regF, and regaN gets regF ^
    // regN. No later step in this method reads them, so they matter only through the state left
    // behind.
    state.regN = state.regbt ^ state.regN;
    state.regbt = state.regN & ~state.regF;
    state.regaN = state.regF ^ state.regN;
    state.regbv = state.regN & ~state.regF;
    state.regbo = state.regN & state.regF;
    state.regW = state.regN & state.regF;
    // regap, the last field written, becomes regaT ^ (regc | regbk). Like the masks above it, it
    // matters only through the state the method leaves behind.
    state.regap = state.regc | state.regbk;
    state.regap = state.regaT ^ state.regap;
  }
}
