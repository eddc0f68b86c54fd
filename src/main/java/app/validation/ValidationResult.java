/*
 * Base for validation results; subclasses supply validate and getValue. Two static helpers are
 * included: one appends a value to a message, and the other parses a version string into a
 * SemanticVersion, returning null when parsing fails.
 */
package app.validation;

import T2.Intrinsics;

import text.StringSplitUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public abstract class ValidationResult
{
    static { new ValidatorFactory(); }
    public abstract ValidationResult validate(String str, Function1 resultCallback);
    public abstract Object getValue();

    public static String buildMessage(String message, Object value)
    {
        Intrinsics.f("value", value);
        // For example, buildMessage("too short", 3) returns "too short value: 3".
        return message + " value: " + value;
    }

    public static SemanticVersion parseVersion(String versionString)
    {
        Matcher matcher;
        // Null or blank input returns null before any regex work.
        if ((versionString == null) || StringSplitUtils.isBlank(versionString))
        {
            return null;
        }
        // Major, minor and patch are all required and separated by dots; an optional dash starts a
        // pre-release label that takes the rest of the string. For example, "2.10.3-beta.1" gives
        // 2, 10, 3 and "beta.1", while "1.2" does not match and returns null.
        Pattern pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");
        matcher = pattern.matcher(versionString);
        if (!matcher.matches()) {
            return null;
        }
        String majorString = matcher.group(1);
        Integer majorInt;
        if (majorString == null)
        {
            majorInt = null;
        }
        else
        {
            // A digit run beyond int range makes Integer.parseInt throw NumberFormatException
            // instead of returning null.
            majorInt = Integer.parseInt(majorString);
        }
        if (majorInt == null) {
            return null;
        }
        int major = majorInt.intValue();

        String minorString = matcher.group(2);
        Integer minorInt;
        if (minorString == null)
        {
            minorInt = null;
        }
        else
        {
            minorInt = Integer.parseInt(minorString);
        }
        if (minorInt == null) {
            return null;
        }
        int minor = minorInt.intValue();
        String patchString = matcher.group(3);
        Integer patchInt;
        if (patchString == null)
        {
            patchInt = null;
        }
        else
        {
            patchInt = Integer.parseInt(patchString);
        }
        if (patchInt == null) {
            return null;
        }
        int patch = patchInt.intValue();
        String descriptionString = matcher.group(4);
        // Without a dash suffix, group 4 is null and preRelease becomes the empty string.
        String description = descriptionString != null ? descriptionString : "";

        Intrinsics.e("description", description);
        SemanticVersion sv = new SemanticVersion(major, minor, patch, description);
        return sv;
    }
}
