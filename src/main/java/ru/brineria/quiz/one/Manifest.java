/*
 * Holds the app's custom permission name as one string constant.
 */
package ru.brineria.quiz.one;

public final class Manifest {

    public static final class permission {
        /**
         * The value is the package name plus a permission suffix.
         */
        public static final String C2D_MESSAGE = "ru.brineria.quiz.one.permission.C2D_MESSAGE";
    }
}
