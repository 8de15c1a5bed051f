/*
 * A status that carries only an active flag and never a node list, since getList returns null.
 * toString passes "Empty{" in a builder, then the word Active or New, then a closing brace to
 * ComposeHelper.append.
 */
package app.coroutines.internal;

import app.ui.compose.ComposeHelper;

import kotlinx.coroutines.NodeList;

import org.jetbrains.annotations.NotNull;

public final class EmptyState implements ActiveStatus {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public final boolean isActive() {
      return this.active;
   }

   @Override
   public final NodeList getList() {
      return null;
   }

   @NotNull
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Empty{");
      String state;
      if (this.active) {
         state = "Active";
      } else {
         state = "New";
      }

      return ComposeHelper.append(builder, state, '}');
   }
}
