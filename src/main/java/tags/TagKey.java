// Stands for jaudiotagger's org.jaudiotagger.tag.FieldKey (the keys the lyrics page reads).
package tags;

import org.jaudiotagger.tag.FieldKey;

public final class TagKey {
    public static final TagKey LYRICS = new TagKey(FieldKey.LYRICS);
    public static final TagKey COMMENT = new TagKey(FieldKey.COMMENT);

    public final FieldKey fieldKey;

    private TagKey(FieldKey fieldKey) {
        this.fieldKey = fieldKey;
    }
}
