package hyperion;

import java.net.URI;

/** Builds a ParsedUrl from a string, on its own or resolved against a base URL. */
public final class UrlBuilder {
    public URI uri;

    public UrlBuilder parse(ParsedUrl base, String input) {
        this.uri = base == null ? URI.create(input) : base.uri.resolve(input);
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(uri);
    }
}
