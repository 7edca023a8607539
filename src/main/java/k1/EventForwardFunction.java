/*
 * A single Function1 that does one of two jobs, chosen by kind. Kind 0 passes a value to an
 * observer only if the SingleLiveEvent source still has its pending flag set, and consumes that
 * flag. Any other kind turns a book detail response into a comma-joined string of author names and
 * sets it on a mediator, with the view model as source.
 */
package k1;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.fenmelia.school.student.app.util.SingleLiveEvent;
import com.fenmelia.school.student.data.model.bean.Author;
import com.fenmelia.school.student.data.model.bean.Book;
import com.fenmelia.school.student.data.model.bean.BookDetailResponse;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class EventForwardFunction implements Function1 {
    /**
     * 0 selects the one-shot event forward and any other value selects the author-name mapping.
     * source and sink must match the types that branch casts to, or invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final Object source;
    public final Object sink;

    public EventForwardFunction(int kind, Object source, Object sink) {
        this.kind = kind;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object sink = this.sink;
        Object source = this.source;
        switch (kind) {
            case 0:
                SingleLiveEvent singleLiveEvent = (SingleLiveEvent) source;
                Observer observer = (Observer) sink;
                // compareAndSet reads and clears the flag in one atomic step. Of several calls
                // after one set, only the first reaches the observer.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
                return unit;
            default:
                BookDetailViewModel bookDetailViewModel = (BookDetailViewModel) source;
                MediatorLiveData mediatorLiveData = (MediatorLiveData) sink;
                BookDetailResponse bookDetailResponse = (BookDetailResponse) obj;
                // The mediator is filled only while no sale book is set. Once saleBookGetResult
                // holds a value, responses are ignored.
                if (bookDetailViewModel.saleBookGetResult.getValue() == null) {
                    // Starts empty so that a null response, a null book or a null author list
                    // still sets "" on the mediator.
                    String str = "";
                    if (bookDetailResponse != null) {
                        Book book = bookDetailResponse.getBook();
                        List<Author> authors = book != null ? book.getAuthors() : null;
                        if (authors != null) {
                            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(authors, 10));
                            Iterator<Author> it = authors.iterator();
                            while (it.hasNext()) {
                                arrayList.add(it.next().getName());
                            }
                            // joinToString runs with no limit (-1) and no transform. Authors named
                            // A and B give "A, B"; a single author gives just that name.
                            str = kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
                        }
                    }
                    mediatorLiveData.setValue(str);
                }
                return unit;
        }
    }
}
