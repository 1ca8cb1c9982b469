/*
 * Keyed source that hands out its string items as an ItemFlow.
 */
package app.data;

import app.flow.ItemFlow;

public interface ItemSource {
    ItemFlow<String> fetchItems();

    void setCallback(Callback callback);

    String getKey();

    interface Callback {
    }
}
