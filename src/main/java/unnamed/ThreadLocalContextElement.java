/*
 * Execution-context element that ties a ThreadLocal to a fixed Integer value. swap writes
 * initialValue into the ThreadLocal for the current thread and returns whatever was there, so
 * passing that result to set restores the earlier value. get and minusKey act only on this
 * element's own key, fold applies the operation to this element once, and plus hands merging to
 * ContextOps.combine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThreadLocalContextElement implements ContextElement {
   public final Integer initialValue;
   public final ThreadLocal threadLocal;
   public final ThreadLocalContextKey key;

   public ThreadLocalContextElement(Integer initialValue, ThreadLocal threadLocal) {
      this.initialValue = initialValue;
      this.threadLocal = threadLocal;
      this.key = new ThreadLocalContextKey(threadLocal);
   }

   public final void set(Object value) {
      this.threadLocal.set(value);
   }

   public final Object swap() {
      ThreadLocal threadLocal = this.threadLocal;
      Object oldValue = threadLocal.get();
      threadLocal.set(this.initialValue);

      return oldValue;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      // Returns this only for an equal key; any other key gives null.
      return this.key.equals(key) ? this : null;
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }

   @Override
   public final ExecutionContext minusKey(ContextKey key) {
      // Removing this element's own key leaves the empty context PagerSizing.EMPTY, and any other
      // key leaves the element as it is.
      return (ExecutionContext)(this.key.equals(key) ? PagerSizing.EMPTY : this);
   }

   @Override
   public final ExecutionContext plus(ExecutionContext context) {
      return ContextOps.combine(this, context);
   }

   @Override
   public final String toString() {
      // Shows initialValue, not the value the ThreadLocal currently holds.
      return "ThreadLocal(value=" + this.initialValue + ", threadLocal = " + this.threadLocal + ")";
   }
}
