/*
 * Immutable quote with text, source and an optional arabic rendering, compared, hashed and printed
 * by value.
 */
package app.solvitix;

import app.core.StringFormatter;
import app.core.ObjectUtils;

/** One quote. */
public final class QuoteItem {
    public final String text;

    public final String source;

    public final String arabic;

    public QuoteItem(String text, String source, String arabic) {
        this.text = text;
        this.source = source;
        this.arabic = arabic;
    }

    @Override
    public final boolean equals(Object obj) {
        // The null-safe check lets arabic be null and treats two nulls as equal, while text and
        // source must be non-null.
        return this == obj
            || obj instanceof QuoteItem
                && this.text.equals(((QuoteItem) obj).text)
                && this.source.equals(((QuoteItem) obj).source)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.arabic, ((QuoteItem) obj).arabic);
    }

    @Override
    public final int hashCode() {
        // Computes text times 31 plus source, then multiplies by 31, and a null arabic adds 0.
        int hash = (this.source.hashCode() + (this.text.hashCode() * 31)) * 31;
        String arabic = this.arabic;
        return hash + (arabic == null ? 0 : arabic.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = ObjectUtils.newBuilderFiveStrings(
                "SafaQuoteItem(text=",
                this.text,
                ", source=",
                this.source,
                ", arabic=");
        // Appends arabic and the closing parenthesis after the prefix and the first two fields.
        return StringFormatter.finish(sb, this.arabic, ")");
    }
}
