package com.fenmelia.school.student.ui.me.info;

// Holds a reference to the person info screen.
public final class PersonInfoRef {
  /**
   * A fixed reference to the screen, set once when the object is built.
   */
  public final PersonInfoActivity activity;

  public PersonInfoRef(PersonInfoActivity personInfoActivity) {
    this.activity = personInfoActivity;
  }
}
