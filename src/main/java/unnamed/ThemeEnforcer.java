package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.belnovo.agent.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Static helpers: theme and TextAppearance checks that report through Warnings.reportMessage, plus
 * binary searches over sorted ParagraphInfo lists.
 */
public abstract class ThemeEnforcer {
    public static final int[] appCompatThemeAttrs = {R.attr.colorPrimary};
    public static final int[] materialThemeAttrs = {R.attr.colorPrimaryVariant};

    /**
     * Checks that the theme in use provides the attributes this component relies on. When the
     * flag at index 1 of {@link Styleables#THEME_ENFORCEMENT} is set, a Theme.MaterialComponents
     * theme is required as well.
     *
     * @param context the context used to retrieve the theme
     * @param attrs the attribute set for this view
     * @param defStyleAttr the default style attribute for this view
     * @param defStyleRes the default style resource for this view
     */
    public static void checkRequiredTheme(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, Styleables.THEME_ENFORCEMENT, defStyleAttr, defStyleRes);
        boolean enforceMaterialTheme = a.getBoolean(1, false);
        // Only the flag is needed, so the array is recycled before the theme is queried.
        a.recycle();
        if (enforceMaterialTheme) {
            // The theme counts as a material theme only if R.attr.isMaterialTheme resolves
            // and is not set to false.
            TypedValue typedValue = new TypedValue();
            boolean isMaterialTheme =
                    context.getTheme().resolveAttribute(R.attr.isMaterialTheme, typedValue, true);
            if (!isMaterialTheme || (typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data == 0)) {
                checkStyleAttributes(context, materialThemeAttrs, "Theme.MaterialComponents");
            }
        }

        // The AppCompat check runs in every case, including after the MaterialComponents check.
        checkStyleAttributes(context, appCompatThemeAttrs, "Theme.AppCompat");
    }

    /**
     * Checks that a TextAppearance is set when the flag at index 2 of
     * {@link Styleables#THEME_ENFORCEMENT} is on, and reports it through
     * {@link Warnings#reportMessage(String)} otherwise.
     *
     * @param context the context used to retrieve the theme
     * @param attrs the attribute set for this view
     * @param styleableForTextAppearance the styleable holding the TextAppearance attributes
     * @param defStyleAttr the default style attribute for this view
     * @param defStyleRes the default style resource for this view
     * @param textAppearanceResIdAttr indices in styleableForTextAppearance that must all hold a
     *     resource id
     */
    public static void checkTextAppearance(
            Context context,
            AttributeSet attrs,
            int[] styleableForTextAppearance,
            int defStyleAttr,
            int defStyleRes,
            int... textAppearanceResIdAttr) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, Styleables.THEME_ENFORCEMENT, defStyleAttr, defStyleRes);
        boolean enforceTextAppearance = a.getBoolean(2, false);
        if (!enforceTextAppearance) {
            a.recycle();
            return;
        }

        boolean hasTextAppearance = false;
        if (textAppearanceResIdAttr.length == 0) {
            // Without attributes to check, look at the resource id at index 0 of the enforcement attributes.
            hasTextAppearance = a.getResourceId(0, -1) != -1;
        } else {
            TypedArray styleAttributes =
                    context.obtainStyledAttributes(
                            attrs, styleableForTextAppearance, defStyleAttr, defStyleRes);
            // Starts true so that any one index without a resource id clears it and ends the loop.
            hasTextAppearance = true;
            for (int textAppearanceResId : textAppearanceResIdAttr) {
                if (styleAttributes.getResourceId(textAppearanceResId, -1) == -1) {
                    hasTextAppearance = false;
                    break;
                }
            }
            styleAttributes.recycle();
        }
        // Both arrays are recycled before any warning is reported.
        a.recycle();
        if (hasTextAppearance) {
            return;
        }

        Warnings.reportMessage(
                "This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a"
                        + " descendant).");
    }

    /**
     * Reports at most once: the first attribute the theme lacks triggers the warning, and the rest
     * are not checked.
     */
    public static void checkStyleAttributes(Context context, int[] styleAttributes, String name) {
        TypedArray t =
                context.obtainStyledAttributes(styleAttributes);
        for (int i = 0; i < styleAttributes.length; i++) {
            if (t.hasValue(i)) {
                continue;
            }
            // Recycled here because the early return skips the recycle after the loop.
            t.recycle();
            Warnings.reportMessage(
                    Strings.concat(
                            "The style on this component requires your app theme to be ", name, " (or a descendant)."));
            return;
        }
        t.recycle();
    }

    /**
     * Returns the index of the paragraph whose [startIndex, endIndex) holds i. The list must be
     * sorted by startIndex with ranges that do not overlap. Example: with [0,5) and [5,9), i = 5
     * gives 1 because the end is exclusive.
     */
    public static final int findParagraphIndex(List list, int i) {
        if (i > ((ParagraphInfo) ListUtils.last(list)).endIndex) {
            ErrorReporter.reportError(
                    "Index " + i + " should be less or equal than last line's end " + ((ParagraphInfo) ListUtils.last(list)).endIndex);
        }
        int size = list.size();
        int low = 0;
        int high = size - 1;
        while (true) {
            if (low > high) {
                // No paragraph holds i. The insertion point is encoded as -(low + 1), which is
                // always negative, so the check below reports it.
                size = -(low + 1);
                break;
            }
            // size doubles as the midpoint during the search and as the result afterwards. >>> 1
            // keeps the midpoint non-negative even if low + high overflows.
            size = (low + high) >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(size);
            // Compares the paragraph's [startIndex, endIndex) range with the searched index.
            int comparison;
            if (paragraph.startIndex > i) {
                comparison = 1;
            } else if (paragraph.endIndex <= i) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison >= 0) {
                if (comparison <= 0) {
                    break;
                }
                high = size - 1;
            } else {
                low = size + 1;
            }
        }
        // A miss is reported with the paragraph list in the message, and the value is still
        // returned.
        if (size < 0 || size >= list.size()) {
            int size2 = list.size();
            String paragraphs = Joins.joinToString(list, null, new TransformFunction(21), 31);
            StringBuilder sb = TextBuilders.create(
                    size, size2, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index=");
            sb.append(i);
            sb.append(", paragraphs=[");
            sb.append(paragraphs);
            sb.append("]");
            ErrorReporter.reportError(sb.toString());
        }
        return size;
    }

    /**
     * The same search, keyed on [startLineIndex, endLineIndex). A miss returns -(insertion point +
     * 1) and nothing is reported.
     */
    public static final int binarySearchParagraph(List list, int i) {
        int size = list.size();
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            // Compares the paragraph's [startLineIndex, endLineIndex) range with the searched line.
            int comparison;
            if (paragraph.startLineIndex > i) {
                comparison = 1;
            } else if (paragraph.endLineIndex <= i) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Maps a vertical position to a paragraph index. f <= 0 gives 0, and f at or past the last
     * bottom gives the last index. Example: with [0,10) and [10,20), f = 15 gives 1 and f = 25
     * gives 1. A gap between paragraphs yields a negative value.
     */
    public static final int findLineIndexForVertical(ArrayList arrayList, float f) {
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((ParagraphInfo) ListUtils.last(arrayList)).bottom) {
            return arrayList.size() - 1;
        }
        int size = arrayList.size();
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) arrayList.get(mid);
            // Compares the paragraph's [top, bottom) range with the searched position.
            int comparison;
            if (paragraph.top > f) {
                comparison = 1;
            } else if (paragraph.bottom <= f) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Calls action for each non-empty paragraph, from the one holding the range start up to the
     * first one that starts at or after the range end.
     */
    public static final void forEachParagraphInRange(ArrayList arrayList, long range, Function1 action) {
        int index = findParagraphIndex(arrayList, TextRanges.start(range));
        int size = arrayList.size();
        while (index < size) {
            ParagraphInfo paragraph = (ParagraphInfo) arrayList.get(index);
            if (paragraph.startIndex >= TextRanges.end(range)) {
                return;
            }
            // Paragraphs with startIndex == endIndex are skipped.
            if (paragraph.startIndex != paragraph.endIndex) {
                action.invoke(paragraph);
            }
            index++;
        }
    }

    /**
     * Runs {@link #checkRequiredTheme} and {@link #checkTextAppearance}, then obtains the styled
     * attributes.
     *
     * @see #checkTextAppearance(Context, AttributeSet, int[], int, int, int...)
     */
    public static TypedArray obtainStyledAttributesChecked(
            Context context,
            AttributeSet attrs,
            int[] styleable,
            int defStyleAttr,
            int defStyleRes,
            int... styleableForTextAppearance) {
        checkRequiredTheme(context, attrs, defStyleAttr, defStyleRes);
        // The TextAppearance indices are looked up in the component's own styleable.
        checkTextAppearance(
                context, attrs, styleable, defStyleAttr, defStyleRes, styleableForTextAppearance);

        // The checks only report, so attributes are obtained whether or not they pass.
        return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }

    /**
     * Runs the same checks as {@link #obtainStyledAttributesChecked} and wraps the obtained
     * styled attributes in a {@link TypedArrayWrapper}.
     */
    public static TypedArrayWrapper obtainStyledAttributesWrapper(
            Context context,
            AttributeSet attrs,
            int[] styleable,
            int defStyleAttr,
            int defStyleRes,
            int... textAppearanceAttrs) {
        checkRequiredTheme(context, attrs, defStyleAttr, defStyleRes);
        checkTextAppearance(
                context, attrs, styleable, defStyleAttr, defStyleRes, textAppearanceAttrs);

        return new TypedArrayWrapper(
                context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes));
    }
}
