package app.duplicate.remover;

import com.newimax.cleaner.R;

/**
 * Array ids of the duplicate remover. arrLanguage holds the language codes offered in settings.
 */
public final class ArrayRes {
    public static final int arrLanguage = R.array.arrLanguage;
}
