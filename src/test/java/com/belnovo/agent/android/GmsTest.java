/*
 * Robolectric tests for parcelable result types, a user-choice billing handler, credential
 * callbacks and a log-response parser. readBack writes a value to a Parcel, rewinds it and reads
 * it back through the type's CREATOR, so each parcel test checks that writeToParcel and
 * createFromParcel agree field by field. The billing test shows the handler queueing details while
 * the shared connected flag is false and sending an event once it is true.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingSession;
import unnamed.CredentialCallbackRunnable;
import unnamed.CredentialResultTask;
import unnamed.LogResponse;
import unnamed.ParcelableRange;
import unnamed.ProductDetailsItem;
import unnamed.RecordingError;
import unnamed.ResolutionResult;
import unnamed.ResultData;
import unnamed.StatusResult;
import unnamed.UserChoiceBillingHandler;
import unnamed.UserChoiceDetails;

@RunWith(RobolectricTestRunner.class)
public final class GmsTest {
    private static <T> T readBack(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding is required; without it createFromParcel would start reading at the end of
        // what was written.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void statusIsParcelledAndReadBack() {
        StatusResult read = readBack(new StatusResult(Status.Z, new ResultData()), StatusResult.CREATOR);
        // The status code survives the parcel.
        assertEquals(16, read.getStatus().statusCode);
        ResolutionResult resolution = readBack(new ResolutionResult(7, 0, null), ResolutionResult.CREATOR);
        assertEquals(7, resolution.requestCode);
        // The second constructor argument picks the status: 0 gives the same code 16 as above, and
        // -1 gives 0.
        assertEquals(16, resolution.getStatus().statusCode);
        assertEquals(0, new ResolutionResult(7, -1, null).getStatus().statusCode);
    }

    @Test
    public void rangeKeepsItsBoundsThroughAParcel() {
        // A negative x and a timestamp beyond int range check that both sign and long width are
        // kept.
        ParcelableRange read = readBack(new ParcelableRange(-3, 40, 5, 2, 1_700_000_000_123L), ParcelableRange.CREATOR);
        assertEquals(Arrays.asList(-3, 40, 5, 2, 1_700_000_000_123L), Arrays.asList(read.x, read.y, read.count, read.flags, read.timestampMillis));
    }

    @Test
    public void userChoiceBillingIsForwardedOnceConnectedElseQueued() {
        List<String> events = new ArrayList<>();
        AtomicBoolean connected = new AtomicBoolean(false);
        ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
        // The handler shares the connected flag and the pending queue with the test, so the test
        // can flip the flag and inspect the queue.
        UserChoiceBillingHandler handler = new UserChoiceBillingHandler(new BillingSession((name, body) -> events.add(name + " " + body)), null, connected, pending);
        UserChoiceDetails details = new UserChoiceDetails("tok", "orig", new ArrayList<>(List.of("pro")), List.of(new ProductDetailsItem("pro", "Pro")));
        handler.onUserChoiceBilling(details);
        // While disconnected, the details are queued and no event is sent.
        assertEquals(1, pending.size());
        connected.set(true);
        // Once connected, the details go straight out as one event; this call does not flush the
        // queued entry, so only one event is recorded.
        handler.onUserChoiceBilling(details);
        assertEquals(List.of("user-choice-billing-android {__typename=UserChoiceBillingDetails, externalTransactionToken=tok, originalExternalTransactionId=orig, products=[pro], productDetailsAndroid=[{id=pro, title=Pro}]}"), events);
    }

    @Test
    public void credentialCallbacksReachTheirHandler() {
        List<String> seen = new ArrayList<>();
        // Each kind picks a failure type and message: 0 gives type 1 and the signed-out message,
        // while 8 and 9 both give type 3 with different messages.
        for (int kind : new int[]{0, 8, 9}) {
            new CredentialCallbackRunnable(failure -> seen.add(failure.type + " " + failure.getMessage()), kind).run();
        }
        assertEquals(List.of("1 No credentials available: signed out.",
                "3 Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.",
                "3 No provider data returned."), seen);
        for (int kind : new int[]{1, 2}) {
            // Kinds 1 and 2 hand a payload to the success handler; it prints as the recording's
            // name.
            new CredentialResultTask(payload -> seen.add("payload " + payload), new RecordingError("r" + kind), kind).run();
        }
        assertEquals(List.of("payload r1", "payload r2"), seen.subList(3, 5));
    }

    @Test
    public void logResponseReadsTheWaitAsNumberOrStringAndNeedsIt() throws IOException {
        // Unknown members such as "a" are skipped, and the wait is read as a number.
        assertEquals(5, LogResponse.parse(new BufferedReader(new StringReader("{\"a\":[1],\"nextRequestWaitMillis\":5}"))).nextRequestWaitMillis);
        // The wait is also accepted as a string holding a number.
        assertEquals(7, LogResponse.parse(new BufferedReader(new StringReader("{\"nextRequestWaitMillis\":\"7\"}"))).nextRequestWaitMillis);
        try {
            // Without the wait field, parsing fails with an IOException whose message names the
            // field.
            LogResponse.parse(new BufferedReader(new StringReader("{}")));
            throw new AssertionError("parsed");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("nextRequestWaitMillis"));
        }
    }
}
