package chap2;

/**
 * A NamedElement is an Element that has a name
 */
public abstract class NamedElement implements Element {

    protected String name;

    public NamedElement(String name) {
        this.name = name;
    }

    /**
     * @return the name of this element
     */
    public String getName() {
        return name;
    }

    /**
     * Set the name of this element
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
