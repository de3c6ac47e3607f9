/*
 * Captures the arguments of one ActionRunner.render call so that the call can be replayed as a
 * two-argument function of a composer and an int of change bits. invoke casts the first argument
 * to ComposeContext and unboxes the second without using it. It then forwards every stored field
 * to render, along with recomputed flags, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
   public final ChainedModifier scope;
   public final Scope source;
   public final PrimaryHandler primaryHandler;
   public final SecondaryHandler secondaryHandler;
   public final Dispatcher dispatcher;
   public final Callback callback;
   public final int flags;
   public final int id;

   public ActionInvoker(ChainedModifier chainedModifier, Scope scope, PrimaryHandler primaryHandler, SecondaryHandler secondaryHandler, Dispatcher dispatcher, Callback callback, int flags, int id) {
      this.scope = chainedModifier;
      this.source = scope;
      this.primaryHandler = primaryHandler;
      this.secondaryHandler = secondaryHandler;
      this.dispatcher = dispatcher;
      this.callback = callback;
      this.flags = flags;
      this.id = id;
   }

   public final Object invoke(Object composer, Object changed) {
      ComposeContext composeContext = (ComposeContext)composer;
      ((Integer)changed).intValue();
      // The stored flags are ORed with 1 before ChangedFlags.update, so a stored value of 4 enters
      // the update as 5.
      int flags = ChangedFlags.update(this.flags | 1);
      ActionRunner.render(scope, source, primaryHandler, secondaryHandler, dispatcher, callback, composeContext, flags, id);
      return Unit.INSTANCE;
   }
}
