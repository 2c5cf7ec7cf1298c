package chap2;

/**
 * An Element is anything with some arcane property
 * that we are concerned with
 */
public interface Element {

    /**
     * Count the persons represented by this element
     * @return the elements count
     */
    public int count();
}
