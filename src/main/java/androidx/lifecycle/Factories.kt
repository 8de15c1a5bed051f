package androidx.lifecycle

/** ViewModelProvider.Factory under a short name: hands every creation to [real]. */
class W_2(val real: ViewModelProvider.Factory) : ViewModelProvider.Factory by real
