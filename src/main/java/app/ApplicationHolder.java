/*
 * Keeps the application object behind a lazy value built from an AdapterFactory; getApplication
 * casts whatever that value yields to Application.
 */
package app;

import android.app.Application;

import com.fenmelia.school.student.app.network.AdapterFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ApplicationHolder {

    public static final Lazy applicationLazy = LazyKt.lazy(new AdapterFactory(17));


    /**
     * 获取全局的应用程序上下文
     *
     * @return Application实例
     */
    public static final Application getApplication() {
        return (Application) applicationLazy.getValue();
    }
}
