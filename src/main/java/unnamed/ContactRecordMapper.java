/*
 * Bundles many small callback implementations into one class whose instances differ only by the
 * int mode fixed at construction, and only getReturnType, convertValue and toString read that
 * mode. Shared static instances carry modes 1 to 13, the ArrangementSpec constructor always sets
 * 15, and getInstance lazily makes a separate mode-0 instance. Static helpers convert contact date
 * records to and from rows using "YYYY-MM-DD" or "--MM-DD" strings, build named scheme colors,
 * hand off a reference-counted resource, and send capture requests over HTTP with a multipart
 * upload, cancellation checks and a bounded response read.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.fields.DateRecord;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance implements every listed interface at once, so a caller picks an instance by mode
 * and uses it through whichever interface it needs; methods that ignore mode behave the same on
 * every instance.
 */
public final class ContactRecordMapper implements ScaleComputer, ValueFactory, GroupIterableProvider, ArgumentDescriptor, DimensionCounter, NotificationDataReader, BundleContinuation, LayoutFactory, StateSaver, ResetListener, ConfigureListener, HorizontalArrangement, VerticalArrangement, JsonValueParser, StreamParser, FlagReader, ExistingRecordMapper, NewRecordMapper {
	/**
	 * Of the shared constants, only errorMode (mode 4) changes what getReturnType and convertValue
	 * do; modes 1 to 13 other than 4 all take the default branches, and none of them is 14, the
	 * one mode toString names.
	 */
	public static final ContactRecordMapper tertiaryMode = new ContactRecordMapper(3);
	public static final ContactRecordMapper errorMode = new ContactRecordMapper(4);
    
    public static final ContactRecordMapper neutralMode = new ContactRecordMapper(5);
	public static final ContactRecordMapper outlineMode = new ContactRecordMapper(6);

	public static final ContactRecordMapper primaryMode = new ContactRecordMapper(1);
	public static final ContactRecordMapper secondaryMode = new ContactRecordMapper(2);

	public static final ContactRecordMapper surfaceMode = new ContactRecordMapper(7);

	public static final ContactRecordMapper inverseMode = new ContactRecordMapper(8);

	/**
	 * Stays null until getInstance first runs and then holds a mode-0 instance, which behaves like
	 * the default-branch constants.
	 */
	public static ContactRecordMapper instance;

	public static final ContactRecordMapper backgroundMode = new ContactRecordMapper(9);
	public static final ContactRecordMapper fixedMode = new ContactRecordMapper(10);
    public static final ContactRecordMapper dimMode = new ContactRecordMapper(11);
	public static final ContactRecordMapper variantMode = new ContactRecordMapper(12);
	
    public static final ContactRecordMapper contrastMode = new ContactRecordMapper(13);

	@Override
    public final float getDefaultAlpha() {
        return 0.0F;
    }

    /**
     * Compared only in getReturnType, convertValue and toString; values matching no case fall to
     * their default branches.
     */
    public final int mode;

	/**
	 * The spec argument is not read; mode 15 matches no case, so toString falls back to
	 * Object.toString and conversions take the Map branch.
	 */
	public ContactRecordMapper(ArrangementSpec spec) {
		this.mode = 15;
	}
    
	public ContactRecordMapper(int i) {
		this.mode = i;
	}

	@Override
    public final int getDimensionCount() {
        return 2;
    }

    @Override
    public final ValueKind getReturnType() {
        // Kept in step with convertValue: mode 4 converts a Uri to a String, so it reports STRING,
        // and every other mode, including 0 and 15, reports MAP.
        switch (mode) {
            case 4:
                return ValueKind.STRING;
            default:
                return ValueKind.MAP;
        }
    }

	@Override
    public final PendingResult toNullableBundle(Object obj) {
        Bundle bundle = (Bundle) obj;
		int i = MessagingRpc.counter;
        // A bundle carrying the "google.messenger" key resolves to a null result; a null bundle
        // also passes through as a null result, and both cases return an already-completed result.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return PendingResults.forResult((Object) null);
        }
        return PendingResults.forResult(bundle);
    }

    @Override
    public final Object convertValue(Object obj) {
        // Null input gives null in both branches; otherwise mode 4 casts to Uri and any other mode
        // casts to Map, so passing the wrong type throws ClassCastException.
        switch (mode) {
        case 4:
            Uri uri = (Uri) obj;
            if (uri != null) {
                String uri2 = uri.toString();
                uri2.getClass();
                return uri2;
            }
            return null;
		default:
            Map map = (Map) obj;
            if (map != null) {
                return MapConversions.convert(map);
            } else {
                return null;
            }
        }
    }

    @Override
    public final void reset() {
        
    }
    
    @Override
    public final void arrangeVertical(LayoutDensity density, int i, int[] iArr, int[] iArr2) {
		// Vertical placement ignores layout direction and always passes false as the last flag.
		ArrangementMath.placeSpaceEvenly(i, iArr, iArr2, false);
    }
    
    @Override
    public final void arrangeHorizontal(LayoutDensity density, int i, int[] iArr, LayoutDirectionKind direction, int[] iArr2) {
        // The last flag is false only for Ltr and true for every other direction value.
        if (direction == LayoutDirectionKind.Ltr) {
			ArrangementMath.placeSpaceEvenly(i, iArr, iArr2, false);
        } else {
			ArrangementMath.placeSpaceEvenly(i, iArr, iArr2, true);
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 14:
				return "Arrangement#SpaceEvenly";
        }
        return super.toString();
    }

    @Override
    public final Iterable asIterable(Object obj) {
        // A null group and a group with null items both yield the shared empty list, so callers
        // never receive null.
        ItemGroup group = (ItemGroup) obj;
        if (group != null) {
            Iterable iterable = group.getItems();
            if (iterable != null) {
                return iterable;
            }
        }
        return EmptyList2.INSTANCE;
    }

	@Override
    public final long divideScale(long j, long j2) {
        // Each long packs two floats, the high 32 bits and the low 32 bits, and the result is j2
        // divided by j per half; for example j holding (2.0, 4.0) and j2 holding (6.0, 2.0) gives
        // (3.0, 0.5), and a zero half in j yields Infinity or NaN instead of an exception.
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L)) / Float.intBitsToFloat((int) (j & 4294967295L));
        // The low half is masked to 32 bits before the OR so a negative float's sign extension
        // cannot overwrite the high half.
        long floatToRawIntBits = (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
        int i = ScaleFactors.marker;
        return floatToRawIntBits;
    }

    @Override
    public final Object resolveFont(JsonTokenReader reader, float f) {
        return JsonValueReaders.readValue(reader, f);
    }

	@Override
	public final LayoutHandle createLayout(int i, int i2) {
        // Returns a new handle on every call and ignores both size arguments.
        return new EmptyLayoutHandle();
    }

    @Override
    public final Object isActive(ContactFieldRow fieldRow) {
        // Only a stored value of exactly 1 counts as true; 0, 2 or any other value gives false.
        return ((FlagRow) fieldRow).value == 1;
    }

    @Override
    public final Object extractNotificationData(BundleSource source) {
        // Expects the payload to be a Bundle; when it has no "notification_data" Intent the result
        // is null rather than an empty wrapper.
        Intent intent = (Intent) ((Bundle) source.getPayload()).getParcelable("notification_data");
        if (intent != null) {
            return new NotificationData(intent);
        }
        return null;
    }

    @Override
    public final Object serializeRecord(SaveScope scope, Object obj) {
        // Produces the list [text, high half of selection, low half of selection, [highlight list
        // or null, saved scroll state]]; deserializeRecord reads these exact positions, so the
        // order must change in both methods together.
        EditorSnapshot pair = (EditorSnapshot) obj;
        String text = pair.getValue().text.toString();
		int i = TextRangeSupport.marker;
        Integer valueOf = Integer.valueOf((int) (pair.getValue().selection >> 32));
        Integer valueOf2 = Integer.valueOf((int) (pair.getValue().selection & 4294967295L));
        EditorExtras pair2 = pair.extras;
        HighlightInfo highlight = (HighlightInfo) ((ValueState) pair2.highlightState).getValue();
        // The highlight becomes eight entries: anchor, kind, label, the two halves of anchorRange,
        // the two halves of targetRange, then stamp.
        List highlightValues = highlight != null ? ListHelpers.listOf(highlight.anchor, highlight.kind, highlight.label, Integer.valueOf((int) (highlight.anchorRange >> 32)), Integer.valueOf((int) (highlight.anchorRange & 4294967295L)), Integer.valueOf((int) (highlight.targetRange >> 32)), Integer.valueOf((int) (highlight.targetRange & 4294967295L)), highlight.stamp) : null;
        return ListHelpers.listOf(text, valueOf, valueOf2, ListHelpers.listOf(highlightValues, ScrollSavers.SCROLL_INFO.serializeRecord(scope, (ScrollInfo) pair2.scrollInfo)));
    }

    @Override
    public final Object deserializeRecord(Object obj) {
        // Reads positions 0 to 3 in the order serializeRecord writes them; the getClass calls
        // throw NullPointerException for a null text, selection part, nested list or scroll entry,
        // while the highlight entry alone may be null.
        List list = (List) obj;
        Object obj2 = list.get(0);
        Object obj3 = list.get(1);
        Object obj4 = list.get(2);
        Object obj5 = list.get(3);
        obj2.getClass();
        String str = (String) obj2;
        obj3.getClass();
        obj4.getClass();
        // Recombines the two saved selection ints into one packed long, mirroring the split done
        // in serializeRecord.
        long a = TextRangeFactory.pack((Integer) obj3, (Integer) obj4);
        obj5.getClass();
        List list2 = (List) obj5;
        Object obj6 = list2.get(0);
        Object obj7 = list2.get(1);
        HighlightInfo highlight = obj6 != null ? (HighlightInfo) HighlightInfo.SAVER.deserializeRecord(obj6) : null;
        obj7.getClass();
        return new EditorSnapshot(str, a, new EditorExtras(highlight, (ScrollInfo) ScrollSavers.SCROLL_INFO.deserializeRecord(obj7)));
    }
    
    @Override
    public final Object create() {
        // Returns a new empty list on each call so callers never share state.
        return new ArrayList();
    }

	@Override
	public final Object parseContactFile(Uri uri, LoadableInputStream inputStream) throws StreamParseException {
        try {
            // Only the first line of the stream is parsed; an empty stream makes readLine return
            // null, which is passed on to parseLine as is.
            return SingleLineParser.parseLine(new BufferedReader(new InputStreamReader(inputStream)).readLine());
        } catch (IOException e) {
            // The IOException leaves as an unchecked throw through rethrowUnchecked, not as the
            // declared StreamParseException.
            throw rethrowUnchecked(e);
        }
    }

    //Convert to a new record
	@Override
	public final NewFieldRow createNewRecord(NewRecord newRecord, String str) {
        // Casts to DateRecord.New, so any other record type throws ClassCastException; str becomes
        // the first field of the new row.
        return toNewRecord((DateRecord.New) newRecord, str);
    }

    //Convert to an existing record
    @Override
    public final ExistingRecord toContactRecord(StoredFieldRow row) {
        // May return null when the stored label is a type toExistingRecord does not handle.
        return toExistingRecord((ExistingDateRow) row);
    }

    //Convert an existing record back into a row for updating
    @Override
    public final UpdatedFieldRow toUpdateRow(ExistingRecord record) {
        DateRecord.Existing existing = (DateRecord.Existing) record;
        // An existing record without an id throws NullPointerException here; a null date becomes a
        // null date string in the row.
        return new ExistingDateRow(Objects.requireNonNull(existing.getId()), formatDate(existing.getDate()), DateLabelMapper.toLabel(existing.getLabel()));
    }

    //Convert a new date record into an insertable row
    public static NewDateRow toNewRecord(DateRecord.New dateRecord$New, String str) {
        // Throws NullPointerException at once for a null record, before any formatting.
        dateRecord$New.getClass();
        return new NewDateRow(str, formatDate(dateRecord$New.getDate()), DateLabelMapper.toLabel(dateRecord$New.getLabel()));
    }

    //Date formatting: "YYYY-MM-DD", or "--MM-DD" when the year is missing
    public static String formatDate(DateRecord.ContactDateRecord dateRecord$ContactDateRecord) {
        // A missing date yields null instead of an empty string.
        if (dateRecord$ContactDateRecord == null) {
            return null;
        } else {
            Integer year = dateRecord$ContactDateRecord.component1();
            int month = dateRecord$ContactDateRecord.component2();
            int day = dateRecord$ContactDateRecord.component3();
            // The year is formatted even when it is null, which makes "null", but that text is
            // used only on the branch where the year is present; for example year 987, month 3,
            // day 7 gives "0987-03-07", and with no year "--03-07".
            String yearText = String.format("%04d", year);
            String monthText = String.format("%02d", month);
            String dayText = String.format("%02d", day);
            if (year != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(yearText);
                sb.append('-');
                sb.append(monthText);
                sb.append('-');
                sb.append(dayText);
                String date = sb.toString();
                TimeUtils.validateDate(date);
                return date;
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("--");
                sb2.append(monthText);
                sb2.append('-');
                sb2.append(dayText);
                String date = sb2.toString();
                TimeUtils.validateDate(date);
                return date;
            }
        }
    }

    //Convert a stored date row into an existing date record
    public static DateRecord.Existing toExistingRecord(ExistingDateRow row) {
        row.getClass();
        DateRecord.ContactDateRecord contactDateRecord$ContactDateRecord = null;
        // A null stored date leaves the date record null while the id and label are still mapped.
        String str = (String) row.date;
        if (str != null) {
            // No year is read when the text starts with "--"; otherwise the first four characters
            // are the year.
            String substring = !StringMatcher.startsWith(str, "--", false) ? str.substring(0, 4) : null;
            Integer valueOf = substring != null ? Integer.valueOf(Integer.parseInt(substring)) : null;
            // Offsets differ by format: "--03-07" takes month from 2..4 and day from 5..7, while
            // "2020-03-07" takes month from 5..7 and day from 8..10; non-digits throw
            // NumberFormatException and shorter text throws StringIndexOutOfBoundsException.
            int month = Integer.parseInt(StringMatcher.startsWith(str, "--", false) ? str.substring(2, 4) : str.substring(5, 7));
            int day = Integer.parseInt(StringMatcher.startsWith(str, "--", false) ? str.substring(5, 7) : str.substring(8, 10));
            contactDateRecord$ContactDateRecord = new DateRecord.ContactDateRecord(valueOf, month, day);
        }
        String str2 = row.id;
        DateLabel label = (DateLabel) row.label;
        // label.name is read before the type checks, so a null label throws here; custom and named
        // labels keep this name, the three fixed kinds get their own strings, and an empty label
        // becomes null.
        String str3 = label.name;
        if (label instanceof AnniversaryDateLabel) {
            str3 = "anniversary";
        } else if (label instanceof BirthdayDateLabel) {
            str3 = "birthday";
        } else if (label instanceof OtherDateLabel) {
            str3 = "other";
        } else if (!(label instanceof CustomDateLabel)) {
            if (!(label instanceof NamedDateLabel)) {
                if (label instanceof EmptyDateLabel) {
                    str3 = null;
                } else {
                    // An unhandled label subtype is reported and the whole record maps to null,
                    // not to a record with a null label.
                    Logger3.noMatchingBranch();
                    return null;
                }
            }
        }
        return new DateRecord.Existing(str2, str3, contactDateRecord$ContactDateRecord);
    }


	/**
	 * Synchronized so concurrent first calls create just one mode-0 instance; it is distinct from
	 * every static constant.
	 */
	public static synchronized ContactRecordMapper getInstance() {
        if (instance == null) {
            instance = new ContactRecordMapper(0);
        }
        return instance;
    }

	public static SchemeColor createInverseSurface() {
		// Passes false as the fourth argument and leaves the last four slots null, where the
		// instance factories supply background functions, contrast levels and delta functions.
		return new SchemeColor("inverse_surface", new ToneFunctions(11), new ToneFunctions(12), false, null, null, null, null);
	}

	public static SchemeColor createSurfaceBright(ColorSchemeSpec scheme) {
        // A dark scheme yields "surface_bright" and any other scheme yields "surface_dim", each
        // built from different function sets.
        if (scheme.isDark) {
            return new SchemeColor("surface_bright", new PaletteFunctions(17), new PaletteFunctions(18), true, null, null, null, null);
        } else {
            return new SchemeColor("surface_dim", new SurfaceFunctions(1), new SurfaceFunctions(7), true, null, null, null, null);
        }
    }

	public static boolean isVariantSixOrSeven(ColorSchemeSpec scheme) {
        // True for variant 6 or 7 only.
        int i = scheme.variant;
        return i == 6 || i == 7;
    }

	public static boolean isVariantOne(ColorSchemeSpec scheme) {
        return scheme.variant == 1;
    }

	public SchemeColor createPrimary() {
        // The instance factories pass this mapper into their background and delta functions, so
        // each created color keeps a reference to it; the main roles use contrast levels (3.0,
        // 4.5, 7.0, 7.0) and the container and fixed roles use (1.0, 1.0, 3.0, 4.5).
        return new SchemeColor("primary", new ToneFunctions(20), new ToneFunctions(21), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(3.0, 4.5, 7.0, 7.0), new DeltaPairFunctions(this, 6));
    }

	public SchemeColor createPrimaryContainer() {
        return new SchemeColor("primary_container", new PaletteFunctions(5), new PaletteFunctions(this, 6), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), new DeltaPairFunctions(this, 15));
    }

	public SchemeColor createPrimaryFixed() {
        return new SchemeColor("primary_fixed", new BackgroundFunctions(11), new BackgroundFunctions(12), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), new DeltaPairFunctions(this, 26));
    }

    public SchemeColor createPrimaryFixedDim() {
        return new SchemeColor("primary_fixed_dim", new BackgroundFunctions(13), new BackgroundFunctions(15), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), new DeltaPairFunctions(this, 27));
    }

    public SchemeColor createSecondary() {
        // The only factory that uses SecondaryDeltaFunctions instead of DeltaPairFunctions.
        return new SchemeColor("secondary", new BackgroundFunctions(20), new BackgroundFunctions(21), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(3.0, 4.5, 7.0, 7.0), new SecondaryDeltaFunctions(this, 0));
    }

	public SchemeColor createSecondaryContainer() {
        return new SchemeColor("secondary_container", new PaletteFunctions(0), new PaletteFunctions(this, 1), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), new DeltaPairFunctions(this, 12));
    }

	public SchemeColor createSecondaryFixed() {
        return new SchemeColor("secondary_fixed", new PaletteFunctions(25), new PaletteFunctions(26), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), new DeltaPairFunctions(this, 17));
    }

	public SchemeColor createSecondaryFixedDim() {
        return new SchemeColor("secondary_fixed_dim", new BackgroundFunctions(4), new BackgroundFunctions(6), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), new DeltaPairFunctions(this, 25));
    }

	public SchemeColor createTertiary() {
        return new SchemeColor("tertiary", new ToneFunctions(26), new ToneFunctions(27), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(3.0, 4.5, 7.0, 7.0), new DeltaPairFunctions(this, 10));
    }

	public SchemeColor createTertiaryContainer() {
        return new SchemeColor("tertiary_container", new BackgroundFunctions(16), new BackgroundFunctions(this, 17), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), new DeltaPairFunctions(this, 28));
    }

	public SchemeColor createTertiaryFixed() {
        return new SchemeColor("tertiary_fixed", new ToneFunctions(17), new ToneFunctions(19), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), new DeltaPairFunctions(this, 5));
    }

	public SchemeColor createTertiaryFixedDim() {
        return new SchemeColor("tertiary_fixed_dim", new PaletteFunctions(29), new BackgroundFunctions(0), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), new DeltaPairFunctions(this, 21));
    }

	public SchemeColor createError() {
        return new SchemeColor("error", new ToneFunctions(4), new ToneFunctions(5), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(3.0, 4.5, 7.0, 7.0), new DeltaPairFunctions(this, 2));
    }

	public SchemeColor createErrorContainer() {
        return new SchemeColor("error_container", new ToneFunctions(15), new ToneFunctions(16), true, new BackgroundFunctions(this, 22), null, new ContrastLevels(1.0, 1.0, 3.0, 4.5), new DeltaPairFunctions(this, 4));
    }

	@Override
	public void onConfigure(ConfigureTarget target) {}

	// Returns a new reference to the holder's value and releases the given one
	public static CloseableRef consumeResource(CloseableRef ref) {
        // The given ref is always released: closeSafely runs when it is invalid, when it does not
        // wrap a ResourceHolder, or when anything throws, and close runs after success; the caller
        // owns the returned ref.
        CloseableRef result = null;
        boolean found = false;
        try {
            if (CloseableRef.isValid(ref)) {
                ref.getClass();
                if (ref.get() instanceof ResourceHolder) {
                    ResourceHolder holder = (ResourceHolder) ref.get();
                    // The new reference is taken while holding the holder's lock so the value
                    // cannot change during the copy.
                    synchronized (holder) {
                        result = CloseableRef.of(holder.value);
                    }
                    found = true;
                }
            }
        } catch (Throwable e) {
            CloseableRef.closeSafely(ref);
            throw e;
        }
        if (!found) {
            CloseableRef.closeSafely(ref);
            return null;
        }
        ref.close();
        return result;
    }

	// Uploads a screenshot (POST) or fetches/deletes a capture (GET/DELETE)
	public static CaptureResponse submitCapture(CaptureSession session, String str, String str2, byte[] bArr, String str3, CancellationCheck cancellationCheck) throws IOException, URISyntaxException, JSONException {
        // The session is checked before any argument or network work.
        session.ensureValid();
        if (str2 != null) {
            // UUID.fromString throws IllegalArgumentException on malformed text; comparing its
            // canonical lowercase form with the lowercased input also rejects non-canonical
            // spellings while accepting uppercase, which is then sent unchanged.
            String uuid = UUID.fromString(str2).toString();
            String lowerCase = str2.toLowerCase(Locale.ROOT);
            if (!Objects2.areEqual(uuid, lowerCase)) {
                Warnings.throwIllegalArgument("Failed requirement.".toString());
                return null;
            }
        }
        // Resolving an absolute path replaces any path in baseUrl and keeps only its scheme and
        // authority.
        String uri = new URI(session.baseUrl).resolve("/api/v2/captures").toString();
        uri.getClass();
        // GET and DELETE address one capture, so the id is required and appended as a path
        // segment; POST goes to the collection.
        if (!str.equals("POST")) {
            if (str2 != null) {
                uri = uri + '/' + str2;
            } else {
                Warnings.throwIllegalArgument("Required value was null.".toString());
                return null;
            }
        }
        URLConnection openConnection = new URL(uri).openConnection();
        openConnection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        try {
            HttpURLConnection httpURLConnection2 = httpURLConnection;
            // Redirects are returned as their own 3xx response instead of being followed;
            // connecting may take 15 seconds and each read 30 seconds.
            httpURLConnection2.setInstanceFollowRedirects(false);
            httpURLConnection2.setConnectTimeout(15000);
            httpURLConnection2.setReadTimeout(30000);
            httpURLConnection2.setRequestMethod(str);
            httpURLConnection2.setRequestProperty("Authorization", "Bearer ".concat(session.token));
            httpURLConnection2.setRequestProperty("x-device-id", session.deviceId);
            httpURLConnection2.setRequestProperty("x-app-platform", "android");
            httpURLConnection2.setRequestProperty("Accept", "application/json");
            if (str.equals("POST")) {
                List allowedTypes = ListHelpers.listOf("image/png", "image/jpeg");
                // A POST needs a body and a content type of exactly "image/png" or "image/jpeg".
                if (bArr == null || !IterableHelpers.contains(allowedTypes, str3)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // The body must be non-empty and at most 20 MiB for JPEG or 10 MiB for PNG; for
                // example a 15 MiB JPEG passes and a 15 MiB PNG throws.
                if (bArr.length != 0 && bArr.length <= (Objects2.areEqual(str3, "image/jpeg") ? 20 : 10) * 1048576) {
                    // A new random boundary is made per request so it is unlikely to occur inside
                    // the image bytes.
                    String str4 = "snapform-" + UUID.randomUUID();
                    // A POST also needs the id, sent as action_id in the metadata part, and this
                    // is checked only after the size check.
                    if (str2 == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    JSONObject put = new JSONObject().put("action_id", str2).put("language", session.language).put("timezone", session.timezone).put("require_confirmation", true);
                    String str5 = Objects2.areEqual(str3, "image/jpeg") ? "jpg" : "png";
                    // The text before the image holds the metadata part and the file part's
                    // headers; the image bytes and the closing boundary are written separately
                    // after it.
                    StringBuilder sb = new StringBuilder();
                    sb.append("--");
                    sb.append(str4);
                    sb.append("\r\nContent-Disposition: form-data; name=\"metadata\"\r\n\r\n");
                    sb.append(put);
                    sb.append("\r\n--");
                    sb.append(str4);
                    sb.append("\r\nContent-Disposition: form-data; name=\"file\"; filename=\"Screenshot.");
                    sb.append(str5);
                    sb.append("\"\r\nContent-Type: ");
                    sb.append(str3);
                    sb.append("\r\n\r\n");
                    byte[] bytes = sb.toString().getBytes(CharsetConstants.UTF_8);
                    bytes.getClass();
                    byte[] bytes2 = ("\r\n--" + str4 + "--\r\n").getBytes(CharsetConstants.UTF_8);
                    bytes2.getClass();
                    httpURLConnection2.setDoOutput(true);
                    // The declared length must equal the UTF-8 byte counts of preamble, image and
                    // trailer exactly, so any change to these parts must keep this sum right.
                    httpURLConnection2.setFixedLengthStreamingMode(bytes.length + bArr.length + bytes2.length);
                    httpURLConnection2.setRequestProperty("Content-Type", "multipart/form-data; boundary=".concat(str4));
                    cancellationCheck.invoke();
                    OutputStream outputStream = httpURLConnection2.getOutputStream();
                    try {
                        OutputStream outputStream2 = outputStream;
                        outputStream2.write(bytes);
                        int i = bArr.length;
                        int i2 = 0;
                        // Write the file in chunks so cancellation is checked between them
                        while (i2 < i) {
                            cancellationCheck.invoke();
                            // Chunks are at most 64 KiB; a 150000-byte image is written as 65536,
                            // 65536 and 18928 bytes.
                            int min = Math.min(65536, bArr.length - i2);
                            outputStream2.write(bArr, i2, min);
                            i2 += min;
                        }
                        cancellationCheck.invoke();
                        outputStream2.write(bytes2);
                    } catch (Throwable th) {
                        // On failure the stream is closed with the error attached, and the error
                        // is rethrown.
                        CloseableHelpers.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            } else {
                // Any method other than POST, GET or DELETE is rejected here, after the connection
                // was configured but before any response is read.
                if (!ListHelpers.listOf("GET", "DELETE").contains(str)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                cancellationCheck.invoke();
            }
            HttpURLConnection httpURLConnection3 = httpURLConnection2;
            int responseCode = httpURLConnection3.getResponseCode();
            // A 2xx response reads the normal body; any other code reads the error stream, which
            // can be null and then gives an empty body.
            InputStream inputStream = 200 <= responseCode && responseCode < 300 ? httpURLConnection3.getInputStream() : httpURLConnection3.getErrorStream();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            if (inputStream != null) {
                try {
                    InputStream inputStream2 = inputStream;
                    byte[] bArr3 = new byte[8192];
                    while (true) {
                        int read = inputStream2.read(bArr3);
                        if (read < 0) {
                            break;
                        }
                        // Response bodies are limited to 1 MiB
                        if (byteArrayOutputStream.size() + read > 1048576) {
                            // The whole response fails instead of being truncated; for example
                            // 1048000 bytes already held plus an 8192-byte read exceeds the limit.
                            throw new IllegalStateException("Check failed.");
                        }
                        byteArrayOutputStream.write(bArr3, 0, read);
                    }
                } catch (Throwable th2) {
                    CloseableHelpers.closeFinally(inputStream, th2);
                    throw th2;
                }
                inputStream.close();
            }
            // An empty body becomes an empty JSON object and the status code is kept for error
            // responses; a body that is not a JSON object throws JSONException.
            return new CaptureResponse(responseCode, byteArrayOutputStream.size() == 0 ? new JSONObject() : new JSONObject(byteArrayOutputStream.toString("UTF-8")));
        } finally {
            // Runs on every path, including validation failures thrown after the connection was
            // opened.
            httpURLConnection.disconnect();
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave without being declared; the method
     * never returns, and the RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
