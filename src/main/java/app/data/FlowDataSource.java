/*
 * Abstract source that exposes the data for a given book and user as a Flow.
 */
package app.data;

import kotlinx.coroutines.flow.Flow;

public abstract class FlowDataSource {
    public abstract Flow observeData(String bookId, String userId);
}
