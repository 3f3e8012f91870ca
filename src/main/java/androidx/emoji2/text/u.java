package androidx.emoji2.text;

/** A loader that watches a content source: c() is called when that content changes, to load it again. */
public abstract class u {
    public abstract void c();
}
