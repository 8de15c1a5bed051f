package androidx.lifecycle;

/** ViewModel under its shrunk name: the view models the files resolve extend it. */
public abstract class U_2 extends ViewModel {
}
