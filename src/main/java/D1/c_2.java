package D1;

/** kotlin.NoWhenBranchMatchedException under its shrunk name. */
public final class c_2 extends kotlin.NoWhenBranchMatchedException {
}
