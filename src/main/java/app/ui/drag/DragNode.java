package app.ui.drag;

import android.view.DragEvent;

import app.ui.bounds.DragBounds;
import app.ui.compose.DragInfo;
import app.ui.geometry.Offsets;
import app.ui.platform.DragTraversalCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Routes drag events to one child at a time. first is the child under the pointer, and second is
 * the fallback that gets events when no child matches.
 */
public final class DragNode extends BaseDragNode implements DropTarget, DragListener {
   public DragNode first;
   public DragNode second;

   @Override
   public final void clearChildren() {
      this.second = null;
      this.first = null;
   }

   /**
    * Uses first when it is set, otherwise second. Returns false when neither exists.
    */
   public final boolean dispatchDragEnded(DragInfo dragInfo) {
      DragNode node = this.first;
      boolean handled;
      if (node == null) {
         node = this.second;
         handled = false;
         if (node != null) {
            handled = node.dispatchDragEnded(dragInfo);
         }

         return handled;
      } else {
         return node.dispatchDragEnded(dragInfo);
      }
   }

   /**
    * Prefers second over first, the opposite order from dispatchDragEnded.
    */
   public final void dispatchDragStarted(DragInfo dragInfo) {
      DragNode node = this.second;
      if (node == null) {
         node = this.first;
         if (node != null) {
            node.dispatchDragStarted(dragInfo);
         }
      } else {
         node.dispatchDragStarted(dragInfo);
      }
   }

   /**
    * Notifies both children, then clears first so the next location event searches again.
    */
   public final void dispatchDragExited(DragInfo dragInfo) {
      DragNode node = this.second;
      if (node != null) {
         node.dispatchDragExited(dragInfo);
      }

      node = this.first;
      if (node != null) {
         node.dispatchDragExited(dragInfo);
      }

      this.first = null;
   }

   public final void dispatchDragLocation(DragInfo dragInfo) {
      DragNode current = this.first;
      DragNode target;
      found: {
         // Keep the current child while the pointer is still inside it.
         if (current != null) {
            DragEvent event = (DragEvent) dragInfo.event;
            if (DragBounds.contains(current, Offsets.of(event.getX(), event.getY()))) {
               target = current;
               break found;
            }
         }

         DropTarget match;
         // When the feature is off, no child is searched, so the target stays null unless the
         // current child still holds the pointer.
         if (!DragFeatures.enabled) {
            match = null;
         } else {
            ObjectRef result = new ObjectRef();
            // result.element stays null unless the callback stores a match.
            NodeTraversal.traverseDescendants(this, new DragTraversalCallback(result, this, dragInfo, 2));
            match = (DropTarget) result.element;
         }

         target = (DragNode) match;
      }

      // The pointer moved from the fallback into a child. The child is started and located before
      // the fallback exits.
      if (target != null && current == null) {
         target.dispatchDragStarted(dragInfo);
         target.dispatchDragLocation(dragInfo);
         DragNode node = this.second;
         if (node != null) {
            node.dispatchDragExited(dragInfo);
         }
      } else if (target == null && current != null) {
         DragNode node = this.second;
         if (node != null) {
            node.dispatchDragStarted(dragInfo);
            node.dispatchDragLocation(dragInfo);
         }

         current.dispatchDragExited(dragInfo);
      } else if (!Intrinsics.areEqual(target, current)) {
         // The pointer moved between two children. The new child is entered before the old one
         // exits.
         if (target != null) {
            target.dispatchDragStarted(dragInfo);
            target.dispatchDragLocation(dragInfo);
         }

         if (current != null) {
            current.dispatchDragExited(dragInfo);
         }
      } else if (target != null) {
         // Same child as before, so it only gets the new location.
         target.dispatchDragLocation(dragInfo);
      } else {
         // No child before or now, so the fallback gets the location.
         DragNode node = this.second;
         if (node != null) {
            node.dispatchDragLocation(dragInfo);
         }
      }

      // Remembers the chosen child for the next event. null means none.
      this.first = target;
   }

   /**
    * Like dispatchDragStarted, this prefers second over first.
    */
   public final void dispatchDrop(DragInfo dragInfo) {
      DragNode node = this.second;
      if (node == null) {
         node = this.first;
         if (node != null) {
            node.dispatchDrop(dragInfo);
         }
      } else {
         node.dispatchDrop(dragInfo);
      }
   }

   @Override
   public final Object key() {
      return DragKeys.INSTANCE;
   }
}
