// Stands for jaudiotagger's org.jaudiotagger.audio.AudioFileIO.read (a file's tag as `tag`).
package audio;

import java.io.File;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;

import tags.AudioTag;

public final class AudioFileReader {
    /**
     * The file's tag, wrapped once when the reader is built.
     */
    public final AudioTag tag;

    private AudioFileReader(AudioFile file) {
        this.tag = new AudioTag(file.getTag());
    }

    /**
     * Parses the whole file; an unreadable or unsupported file throws, and the caller has to catch
     * it.
     */
    public static AudioFileReader read(File file) throws Exception {
        return new AudioFileReader(AudioFileIO.read(file));
    }
}
