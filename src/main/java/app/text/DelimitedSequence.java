/*
 * Holds an input string, start and end indexes and a delimiter finder. Each call to iterator hands
 * them to a new DelimitedSequenceIterator, so every pass starts fresh.
 */
package app.text;

import ab.p_2;

import java.util.Iterator;

public final class DelimitedSequence implements gb.b_2 {
    public final int startIndex;

    public final int endIndex;

    public final p_2 delimiterFinder;

    public final CharSequence input;

    public DelimitedSequence(String input, int startIndex, int endIndex, DelimiterMatcher delimiterFinder) {
        this.input = input;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.delimiterFinder = delimiterFinder;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedSequenceIterator(this);
    }
}
