/*
 * Holds one category's display name and code as a value type whose equality and hash both cover
 * the two fields.
 */
package com.fenmelia.school.student.ui.pop;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem {

    public final String code;

    public final String name;

    /**
     * The name comes first and the code second, the reverse of the field order above.
     */
    public CategoryItem(String name, String str) {
        this.name = name;
        this.code = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CategoryItem)) {
            return false;
        }

        CategoryItem categoryItem = (CategoryItem) obj;
        return Intrinsics.areEqual(this.name, categoryItem.name) && Intrinsics.areEqual(this.code, categoryItem.code);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination; name is dereferenced directly, so a null name
        // throws here, while a null code adds 0.
        int hashCode = this.name.hashCode() * 31;
        String str = this.code;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "CategoryItem(name=" + this.name + ", code=" + this.code + ')';
    }
}
