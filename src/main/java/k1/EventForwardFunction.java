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

import kotlin.collections.v_2;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 with two roles, picked by kind. Kind 0 forwards a SingleLiveEvent value to an
 * observer. Any other kind derives an author line for BookDetailViewModel.
 */
public final class EventForwardFunction implements Function1 {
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
        r1.f_2 unit = r1.f_2.a;
        int kind = this.kind;
        Object sink = this.sink;
        Object source = this.source;
        switch (kind) {
            case 0:
                SingleLiveEvent singleLiveEvent = (SingleLiveEvent) source;
                Observer observer = (Observer) sink;
                // compareAndSet(true, false) lets one delivery through each time the flag is set.
                // Repeated calls see false and drop the value.
                if (singleLiveEvent.a.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
                return unit;
            default:
                BookDetailViewModel bookDetailViewModel = (BookDetailViewModel) source;
                MediatorLiveData mediatorLiveData = (MediatorLiveData) sink;
                BookDetailResponse bookDetailResponse = (BookDetailResponse) obj;
                // The mediator is filled only while no chapter id is set. Once chapterIdData holds
                // a value, responses are ignored.
                if (bookDetailViewModel.chapterIdData.getValue() == null) {
                    // A null response, book or author list gives an empty string. Otherwise the
                    // names are joined with ", ", so authors A and B give "A, B".
                    String str = "";
                    if (bookDetailResponse != null) {
                        Book book = bookDetailResponse.getBook();
                        List<Author> authors = book != null ? book.getAuthors() : null;
                        if (authors != null) {
                            ArrayList<String> arrayList = new ArrayList<>(v_2.w0(authors));
                            Iterator<Author> it = authors.iterator();
                            while (it.hasNext()) {
                                arrayList.add(it.next().getName());
                            }
                            str = kotlin.collections.q_2.d1(arrayList, ", ", null, null, null, 62);
                        }
                    }
                    mediatorLiveData.setValue(str);
                }
                return unit;
        }
    }
}
