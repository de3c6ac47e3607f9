/*
 * A two-argument function that takes an argument array and a promise and, picked by id, runs one
 * of seven actions on the module. The actions are preparing an avatar image, recording ids in one
 * of two ImportStaging instances, dismissing or opening a legal page, and showing an agreement
 * dialog or a calendar confirmation. Each branch checks both inputs for null through getClass and
 * reads its string arguments by position. Failures while opening pages and dialogs are reported by
 * rejecting the promise with an error code. Every branch returns Unit.INSTANCE except the avatar
 * branch when it runs out of memory, which returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalDispatcher implements Function2 {
   public final int id;
   public final BelnovoAppPlatformModule module;

   public LegalDispatcher(BelnovoAppPlatformModule module, int id) {
      this.id = id;
      this.module = module;
   }

   @Override
   public final Object invoke(Object arg, Object promiseArg) {
      Unit result = null;
      BelnovoAppPlatformModule module = this.module;
      ImportStaging staging;
      AbstractCollection acceptedIds;
      Object[] args;
      PromiseHandle promise;
      String value;
      switch (this.id) {
         case 0:
            args = (Object[]) arg;
            promise = (PromiseHandle) promiseArg;
            args.getClass();
            promise.getClass();
            value = (String) args[0];
            // The application context, not the current activity, is passed to the avatar
            // preparation.
            Context context = module.getReactContext().getApplicationContext();
            context.getClass();

            try {
               AvatarImageProcessor.prepareAvatarUri(context, value, null);
            } catch (OutOfMemoryError e) {
               AppLog.log("Cannot decode picture");
               return result;
            }

            return Unit.INSTANCE;
         case 1:
            args = (Object[]) arg;
            promise = (PromiseHandle) promiseArg;
            args.getClass();
            promise.getClass();
            value = (String) args[0];
            staging = module.loginAgreementListeners;
            staging.getClass();
            Dialog agreementDialog;
            // An empty id is ignored entirely: nothing is stored and no dialog is finished.
            if (!value.isEmpty()) {
               // The store is a LinkedHashSet, so its first element is the earliest inserted one;
               // a repeated id is not re-added or moved to the end.
               acceptedIds = (LinkedHashSet) staging.store;
               acceptedIds.add(value);
               // keep only the most recent 256 ids
               if (acceptedIds.size() > 256) {
                  acceptedIds.remove(acceptedIds.iterator().next());
               }

               // When the recorded id matches staging.key, the open dialog is finished with false.
               if (value.equals(staging.key)) {
                  agreementDialog = (Dialog) staging.current;
                  if (agreementDialog != null) {
                     staging.finishDialog(agreementDialog, false);
                  }
               }
            }

            return Unit.INSTANCE;
         case 2:
            args = (Object[]) arg;
            promise = (PromiseHandle) promiseArg;
            args.getClass();
            promise.getClass();
            value = (String) args[0];
            // Same steps as the previous branch, but against module.pendingCallbacks instead of
            // loginAgreementListeners.
            staging = module.pendingCallbacks;
            staging.getClass();
            if (!value.isEmpty()) {
               acceptedIds = (LinkedHashSet) staging.store;
               acceptedIds.add(value);
               if (acceptedIds.size() > 256) {
                  acceptedIds.remove(acceptedIds.iterator().next());
               }

               if (value.equals(staging.key)) {
                  Dialog pendingDialog = (Dialog) staging.current;
                  if (pendingDialog != null) {
                     staging.finishDialog(pendingDialog, false);
                  }
               }
            }

            return Unit.INSTANCE;
         case 3:
            args = (Object[]) arg;
            promise = (PromiseHandle) promiseArg;
            args.getClass();
            promise.getClass();
            value = (String) args[0];
            // Dismisses the open legal page only if args[0] matches the message stored when that
            // page was opened.
            if (Equality.areEqual(module.statusMessage, value)) {
               AppContextHolder holder = module.appContextHolder;
               if (holder != null) {
                  holder.dismiss();
               }
            }

            return Unit.INSTANCE;
         case 4:
            args = (Object[]) arg;
            promise = (PromiseHandle) promiseArg;
            args.getClass();
            promise.getClass();
            value = (String) args[0];
            String kind = (String) args[1];
            String message = (String) args[2];
            Activity activity = module.getAppContext().getCurrentActivity();
            // A missing, finishing or destroyed activity rejects with ERR_LEGAL_UNAVAILABLE, and a
            // page already held in appContextHolder rejects with ERR_LEGAL_IN_PROGRESS.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
               if (module.appContextHolder != null) {
                  promise.reject("ERR_LEGAL_IN_PROGRESS", "A legal page is already open.", null);
               } else {
                  RecordingResult recording = new RecordingResult();
                  AppContextHolder legalPage = new AppContextHolder(activity, new PageCloseCallback(module, 1, message), new LegalPageListener(module, recording, promise, 0));
                  // The holder and message are stored before show, so a second open during showing
                  // is rejected and the dismiss branch can match against args[2] of this call.
                  module.appContextHolder = legalPage;
                  module.statusMessage = message;

                  try {
                     legalPage.show(kind, value);
                     return Unit.INSTANCE;
                  } catch (RuntimeException e) {
                     // handled is set before dismiss runs, and the same RecordingResult instance
                     // is also held by the LegalPageListener.
                     recording.handled = true;
                     promise.reject("ERR_LEGAL_UNAVAILABLE", "Couldn’t open this page. Please try again.", e);
                     legalPage.dismiss();
                     return Unit.INSTANCE;
                  }
               }
            } else {
               promise.reject("ERR_LEGAL_UNAVAILABLE", "Couldn’t open this page. Please try again.", null);
            }

            return Unit.INSTANCE;
         case 5:
            args = (Object[]) arg;
            promise = (PromiseHandle) promiseArg;
            args.getClass();
            promise.getClass();
            value = (String) args[0];

            // Only RuntimeExceptions thrown while building or showing the dialog reach the catch,
            // which rejects with ERR_AGREEMENT_UNAVAILABLE.
            try {
               staging = module.loginAgreementListeners;
               Activity agreementActivity = module.getAppContext().getCurrentActivity();
               AgreementCallback resolver = new AgreementCallback(promise);
               staging.showAgreementDialog(agreementActivity, value, resolver);
            } catch (RuntimeException e) {
               promise.reject("ERR_AGREEMENT_UNAVAILABLE", "Couldn’t open this confirmation. Please try again.", e);
            }

            return Unit.INSTANCE;
         default:
            args = (Object[]) arg;
            promise = (PromiseHandle) promiseArg;
            args.getClass();
            promise.getClass();
            value = (String) args[0];
            Object confirmedArg = args[1];
            String details = (String) args[2];
            // args[1] is unboxed to boolean, so a null or non-Boolean value throws before the try
            // block and no rejection is sent.
            boolean confirmed = (Boolean) confirmedArg;

            try {
               ImportStaging calendarStaging = module.pendingCallbacks;
               Activity calendarActivity = module.getAppContext().getCurrentActivity();
               CalendarCallback handler = new CalendarCallback(promise);
               calendarStaging.showCalendarConfirmation(calendarActivity, value, confirmed, details, handler);
            } catch (RuntimeException e) {
               promise.reject("ERR_CALENDAR_CONFIRMATION_UNAVAILABLE", "Couldn’t open this confirmation. Please try again.", e);
            }

            return Unit.INSTANCE;
      }
   }
}
