package androidx.lifecycle;

/** ViewModel under a short name (the app's view models that files hold as U_2 extend it). */
public abstract class U_2 extends ViewModel {
}
