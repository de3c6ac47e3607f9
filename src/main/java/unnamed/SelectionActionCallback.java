/*
 * Drives a text-selection action mode whose behavior is picked by kind: 0 casts the view to
 * InlineMomentView, 1 to MomentSelectionView, and, in onCreateActionMode only, any other value to
 * EditorView. onCreateActionMode adds the item with id 41232; for kind 0 it adds it only when
 * moments are enabled, and it also records the content revision. onPrepareActionMode then strips
 * every item but copy, select-all and that one. onActionItemClicked reads the selection and
 * dispatches it as a map through the view's moment callback. For kind 0, onDestroyActionMode
 * clears what create stored, so the click path's revision check depends on create having run
 * first.
 */
package unnamed;

import ai.belnovo.moment.InlineMomentView;
import ai.belnovo.moment.MomentSelectionView;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import kotlin.Pair;

public final class SelectionActionCallback implements ActionMode.Callback {
   public final int kind;
   public final View view;

   public SelectionActionCallback(View view, int i) {
      this.kind = i;
      this.view = view;
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      switch(this.kind) {
         case 0:
            if (item.getItemId() != 41232) {
               return false;
            } else {
               InlineMomentView inlineView = (InlineMomentView)this.view;
               // Selection start can exceed end when the user selects backwards; min and max order
               // them, so start 9 and end 3 become 3 and 9.
               int start = Math.min(inlineView.text.getSelectionStart(), inlineView.text.getSelectionEnd());
               int end = Math.max(inlineView.text.getSelectionStart(), inlineView.text.getSelectionEnd());
               // The revision captured in onCreateActionMode must still match, so a selection on
               // content changed since the menu opened is dropped; the bounds checks reject an
               // empty or out-of-range selection.
               if (inlineView.isAttachedToWindow()
                  && inlineView.content.getMomentEnabled()
                  && ObjectChecks.areEqual(inlineView.content.getRevision(), inlineView.selectionRevision)
                  && start >= 0
                  && end > start
                  && end <= inlineView.text.length()) {
                  // The whole text is sent as renderedText alongside the selected slice and its
                  // offsets.
                  String scope = inlineView.text.getText().toString();
                  String selected = scope.substring(start, end);
                  if (!StringUtil.isBlank(selected)) {
                     ((MomentDispatcher)inlineView.getOnMoment()).dispatch(MapUtil.mapOf(new Pair[]{new Pair("revision", inlineView.content.getRevision()), new Pair("renderedText", scope), new Pair("text", selected), new Pair("start", start), new Pair("end", end)}));
                  }
               }

               // The mode is finished whether or not anything was dispatched, so any click on the
               // item closes the menu.
               mode.finish();
               return true;
            }
         case 1:
            if (item.getItemId() != 41232) {
               return false;
            } else {
               MomentSelectionView selectionView = (MomentSelectionView)this.view;
               int start = Math.min(selectionView.text.getSelectionStart(), selectionView.text.getSelectionEnd());
               int end = Math.max(selectionView.text.getSelectionStart(), selectionView.text.getSelectionEnd());
               if (start >= 0 && end > start && end <= selectionView.text.length()) {
                  // Unlike kind 0, no attachment, enabled or revision check is made, and only the
                  // slice and offsets are sent.
                  String selected = selectionView.text.getText().subSequence(start, end).toString();
                  if (!StringUtil.isBlank(selected)) {
                     ((MomentDispatcher)selectionView.getOnMoment()).dispatch(MapUtil.mapOf(new Pair[]{new Pair("text", selected), new Pair("start", start), new Pair("end", end)}));
                  }
               }

               mode.finish();
               return true;
            }
         default:
            return false;
      }
   }

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      switch(this.kind) {
         case 0:
            InlineMomentView inlineView = (InlineMomentView)this.view;
            // Both values are cleared again in onDestroyActionMode.
            inlineView.mode = mode;
            inlineView.selectionRevision = inlineView.content.getRevision();
            if (inlineView.content.getMomentEnabled()) {
               // 41232 is the id of the moment menu item
               menu.add(0, 41232, 1, "Belnovo!").setShowAsAction(1);
            }

            return true;
         case 1:
            menu.add(0, 41232, 1, "Belnovo!").setShowAsAction(1);
            return true;
         default:
            EditorView editor = (EditorView)this.view;
            // A blocked editor refuses the action mode by returning false.
            if (editor.blockActionMode) {
               return false;
            } else {
               // The soft keyboard is shown only when the editor is enabled, in touch mode and set
               // to show input on focus.
               if (editor.isEnabled() && editor.isInTouchMode() && editor.getShowSoftInputOnFocus()) {
                  editor.inputMethodManager.showSoftInput(editor, 0);
               }

               menu.removeItem(android.R.id.pasteAsPlainText);
               return true;
            }
      }
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      switch(this.kind) {
         case 0:
            InlineMomentView inlineView = (InlineMomentView)this.view;
            inlineView.mode = null;
            inlineView.selectionRevision = null;
         // Case 0 falls through into this empty default; other kinds have nothing to clear.
         default:
      }
   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      switch(this.kind) {
         case 0:
            // Walking from the last index down keeps the remaining indices valid while items are
            // removed.
            for (int i = menu.size() - 1; i >= 0; --i) {
               int itemId = menu.getItem(i).getItemId();
               if (itemId != android.R.id.copy && itemId != android.R.id.selectAll && itemId != 41232) {
                  menu.removeItem(itemId);
               }
            }
            break;
         case 1:
            for (int i = menu.size() - 1; i >= 0; --i) {
               int itemId = menu.getItem(i).getItemId();
               if (itemId != android.R.id.copy && itemId != android.R.id.selectAll && itemId != 41232) {
                  menu.removeItem(itemId);
               }
            }
            break;
      }

      // Returns true for every kind, including those whose menu was left untouched.
      return true;
   }
}
