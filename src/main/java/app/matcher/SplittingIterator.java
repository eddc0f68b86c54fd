/*
 * Lazily splits a char sequence into string pieces at the chars matched by the separator matcher
 * held in the splitter's value field. hasNext computes the next piece and buffers it in nextValue,
 * and next hands it out and resets the state so the following hasNext computes again.
 * searchPosition marks where the next search starts, or -1 once the input is used up. limit caps
 * the number of pieces, and the last allowed piece takes the rest of the input. Each piece is
 * trimmed of the chars the settings' trimmer matches.
 */
package app.matcher;

import app.enums.EnumOrdinals;
import app.split.SplitSettings;

import com.google.android.material.datepicker.ViewGroupOverlay;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    public int limit;
    public final CharMatcher matcher;
    public String nextValue;
    public int searchPosition;
    public int state;
    public final ViewGroupOverlay splitter;
    public final boolean trimResults;
    public final CharSequence toSplit;

    public SplittingIterator(ViewGroupOverlay viewGroupOverlay, SplitSettings splitSettings, CharSequence charSequence) {
        this.splitter = viewGroupOverlay;
        // This is the same state that next sets after taking a value, before any piece is
        // buffered.
        this.state = 2;
        this.searchPosition = 0;
        this.matcher = (CharMatcher) splitSettings.trimmer;
        this.trimResults = false;
        this.limit = splitSettings.limit;
        this.toSplit = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState == 4) {
            throw new IllegalStateException();
        }
        int ordinal = EnumOrdinals.indexOf(currentState);
        boolean found = true;
        if (ordinal != 0) {
            if (ordinal != 2) {
                // Marks a computation in progress; if computing throws, the state stays 4 and
                // every later hasNext throws IllegalStateException.
                this.state = 4;
                computeNext:
                while (true) {
                    int start = this.searchPosition;
                    String next;
                    while (true) {
                        int position = this.searchPosition;
                        // Once the input is consumed, iteration ends with state 3 and no value.
                        if (position == -1) {
                            this.state = 3;
                            next = null;
                            break;
                        }
                        CharMatcher separator = (CharMatcher) this.splitter.value;
                        CharSequence charSequence = this.toSplit;
                        int end = separator.indexIn(charSequence, position);
                        // With no separator left, the piece runs to the end of the input and the
                        // following search is marked finished.
                        if (end == -1) {
                            end = charSequence.length();
                            this.searchPosition = -1;
                        } else {
                            this.searchPosition = end + 1;
                        }
                        int nextPosition = this.searchPosition;
                        if (nextPosition == start) {
                            nextPosition++;
                            this.searchPosition = nextPosition;
                            if (nextPosition > charSequence.length()) {
                                this.searchPosition = -1;
                            }
                            continue;
                        }
                        CharMatcher trimmer;
                        while (true) {
                            trimmer = this.matcher;
                            // Trims matching chars from the front here and from the back on the
                            // next line; if the trimmer matches spaces, the span " ab " shrinks to
                            // "ab".
                            if (start >= end || !trimmer.matches(charSequence.charAt(start))) {
                                break;
                            }
                            start++;
                        }
                        for (; end > start && trimmer.matches(charSequence.charAt(end - 1)); end--) {}
                        // Empty pieces are skipped only when trimResults is set, and the
                        // constructor fixes it to false, so empty pieces are returned.
                        if (this.trimResults && start == end) {
                            continue computeNext;
                        }
                        int remaining = this.limit;
                        // With one piece left, the end moves to the input's end, separators
                        // included, and is trimmed again from the back; limit 2 on "a,b,c" gives
                        // "a" and then "b,c".
                        if (remaining == 1) {
                            // Last allowed piece takes the rest of the input.
                            end = charSequence.length();
                            this.searchPosition = -1;
                            for (; end > start && trimmer.matches(charSequence.charAt(end - 1)); end--) {}
                        } else {
                            this.limit = remaining - 1;
                        }
                        next = charSequence.subSequence(start, end).toString();
                        break;
                    }
                    this.nextValue = next;
                    // State 3 is set only when the input has run out, so any other state here
                    // means a piece was produced.
                    if (this.state != 3) {
                        this.state = 1;
                    } else {
                        found = false;
                    }
                    return found;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Resetting the state makes the next hasNext compute a fresh piece instead of
            // returning this one again.
            this.state = 2;
            String str = this.nextValue;
            this.nextValue = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
