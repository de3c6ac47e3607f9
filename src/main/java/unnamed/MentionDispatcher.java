/*
 * Deferred task that raises a mention event on an AndroidComposerView only if the view still
 * matches the snapshot taken when the task was built. run checks that the view is attached and
 * that its detach revision, document owner, event count, active and editable flags, and input text
 * all match. Only when every check passes does it send the view's mention listener a map of owner,
 * eventCount, start and end.
 */
package unnamed;

import ai.belnovo.composer.AndroidComposerView;

import java.util.Map;

import kotlin.Pair;

public final class MentionDispatcher implements Runnable {
   public final AndroidComposerView composerView;
   public final int expectedRevision;
   public final String owner;
   public final int eventCount;
   public final String text;
   public final int start;

   public MentionDispatcher(AndroidComposerView composerView, int expectedRevision, String owner, int eventCount, String text, int start) {
      this.composerView = composerView;
      this.expectedRevision = expectedRevision;
      this.owner = owner;
      this.eventCount = eventCount;
      this.text = text;
      this.start = start;
   }

   public final void run() {
      AndroidComposerView view = this.composerView;
      // If any check fails, for example because the text was edited after scheduling, the event is
      // dropped without notice.
      if (view.isAttachedToWindow() && view.detachRevision == this.expectedRevision && Objects2.equal(view.getDocument().getOwner(), this.owner) && view.count == this.eventCount && view.getDocument().getActive() && view.getDocument().getEditable() && Objects2.equal(view.getInput().getText().toString(), this.text)) {
         MomentListener listener = view.getOnMention();
         // end is start plus one, so the span covers one character: start 5 gives end 6.
         Pair[] pairs = new Pair[]{new Pair("owner", this.owner), new Pair("eventCount", this.eventCount), new Pair("start", this.start), new Pair("end", this.start + 1)};
         Map map = MapUtil.ofPairs(pairs);
         // The listener has to be a MomentSink; any other MomentListener type throws
         // ClassCastException at this cast.
         MomentSink sink = (MomentSink)listener;
         sink.dispatch(map);
      }
   }
}
