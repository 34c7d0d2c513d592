/*
 * Final AsyncQueryHandler subclass that overrides nothing, so completion callbacks keep inherited
 * behavior.
 */
package app.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class ResolverQueryHandler extends AsyncQueryHandler {

    public ResolverQueryHandler(ContentResolver cr) {
        super(cr);
    }

}
