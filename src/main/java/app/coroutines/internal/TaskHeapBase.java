package app.coroutines.internal;

import kotlinx.coroutines.internal.ThreadSafeHeap;
import kotlinx.coroutines.internal.ThreadSafeHeapNode;

/** kotlinx.coroutines.internal.ThreadSafeHeap under the name the files use. */
public class TaskHeapBase<T extends ThreadSafeHeapNode & Comparable<? super T>> extends ThreadSafeHeap<T> {
}
