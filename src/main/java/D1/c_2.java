package D1;

/** kotlin.NoWhenBranchMatchedException under a short name. */
public final class c_2 extends kotlin.NoWhenBranchMatchedException {
}
