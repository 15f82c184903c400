/*
 * Adapts a CharSequence to java.text.CharacterIterator over the range 0 up to a caller-given end
 * index, which may be shorter than the text. One mutable index field is moved by first, last,
 * next, previous and setIndex. current reads the char at that index, or DONE once the index equals
 * endIndex.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;

    public final int endIndex;

    public int index;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException error) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        if (index == endIndex) return DONE;
        else return text.charAt(index);
    }

    @Override
    public final char first() {
        index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final char last() {
        // An empty range parks the index at the end, which is 0, so current also yields DONE.
        if (endIndex == 0) {
            index = endIndex;
            return DONE;
        } else {
            index = endIndex - 1;
            return text.charAt(index);
        }
    }

    @Override
    public final char next() {
        index++;
        // Stepping past the last char clamps the index to endIndex, so repeated next calls keep
        // returning DONE instead of running further.
        if (index >= endIndex) {
            index = endIndex;
            return DONE;
        } else return text.charAt(index);
    }

    @Override
    public final char previous() {
        // At the start the index stays at 0 rather than going negative.
        if (index <= 0) return DONE;

        else {
            index--;
            return text.charAt(index);
        }
    }

    @Override
    public final char setIndex(int position) {
        // endIndex itself is accepted and gives DONE; with endIndex 5, setIndex(5) returns DONE
        // while setIndex(6) or setIndex(-1) goes to the illegal-argument branch.
        if (position <= endIndex && position >= 0) {
            index = position;
            return current();
        }

        else {
            ExceptionHelper.illegalArgument("invalid position");
            return 0;
        }
    }
}
