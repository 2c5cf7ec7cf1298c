package chap2;

/**
 * This is a class that represents a single person
 */
public class Person extends NamedElement {

    public int count() {
        return 1; //a single person
    }

    public Person(String name) {
        super(name);
    }

    @Override
    public String toString() {
        // The "- " prefix marks a person in a group listing.
        return "- " + super.toString();
    }
}
