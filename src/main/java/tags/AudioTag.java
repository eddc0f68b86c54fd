// Stands for jaudiotagger's org.jaudiotagger.tag.Tag (getFirst by key).
package tags;

import org.jaudiotagger.tag.Tag;

public final class AudioTag {
    private final Tag tag;

    public AudioTag(Tag tag) {
        this.tag = tag;
    }

    /** The first value of the field, or "" when the file has no tag or no such field. */
    public String getFirst(TagKey key) {
        try {
            return tag == null ? "" : tag.getFirst(key.fieldKey);
        } catch (UnsupportedOperationException fieldNotInThisFormat) {
            return "";
        }
    }
}
