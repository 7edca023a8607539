/*
 * Holds one process-wide LinkedList shared by all callers; LinkedList does no locking itself.
 */
package app.state2;

import java.util.LinkedList;

public abstract class TaskQueueHolder {
    public static final LinkedList queue = new LinkedList();
}
