/*
 * Wraps a list of long values under the student_set key for Gson to write or read.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentSetToAdd {

    @Expose
    @SerializedName("student_set")
    private List<Long> studentSet;

    public List<Long> getStudentSet() {
        return studentSet;
    }

    public void setStudentSet(List<Long> studentSet) {
        this.studentSet = studentSet;
    }
}
