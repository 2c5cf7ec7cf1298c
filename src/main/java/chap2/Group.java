package chap2;

import java.util.Arrays;

/**
 * A Group is an unordered collection of elements
 */
public class Group extends NamedElement {
    /**
     * Count the persons in this group
     * @return the group's size
     */
    public int count() {
        // The group adds itself, then each member's count, and a person in two subgroups counts
        // once per membership. In main this gives 1 + (1 + 2) + (1 + 2) = 7.
        int total = 1;  // group itself counts as one element

        for (int i = 0; i < size; i++) {
            //recursively determine size of subgroups
            total += elements[i].count();
        }

        return total;
    }

    /**
     * Compare myself to another Group
     * @return true if o is a Group with the same name as me
     */
    @Override
    public boolean equals(Object o) {
        // Equality is by name only, so distinct Group objects, including RestrictedGroups, with
        // the same name are equal.
        if (o instanceof Group &&
                ((Group) o).getName().equals(getName())) {
            return true;
        } else {
            return false;
        }
    }

    private static Group[] groups = new Group[10];
    private static int count = 0;

    /**
     * Factory method
     * @param name
     * @return a new Group
     */
    public static Group create(String name) {
        // Only groups made through create are recorded in groups. Constructing with new, as main
        // does, records nothing.
        Group group = new Group(name);

        //keep track of groups
        if (count == groups.length) {
            groups = Arrays.copyOf(groups, count * 2);
        }
        groups[count] = group;
        count++;

        return group;
    }

    private NamedElement[] elements = new NamedElement[50]; //default
    private int size = 0;

    /**
     * Add an element to this group
     * @param element may be a Person or Group
     */
    public void add(NamedElement element) {
        // add the element. Person.toString() tags
        // itself with "- ", Group.toString() tags
        // itself with "+"
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size] = element;
        // size is the next free slot. Slots from size onward are null and never read.
        size++;
    }

    @Override
    public String toString() {
        String result = "+" + super.toString() + "\n";

        for (int i = 0; i < size; i++) {
            // A nested plain Group's text already ends in a newline, so this adds a blank line
            // after it.
            result += elements[i].toString() + "\n";
        }

        return result;
    }

    public Group(String name) {
        super(name);
    }

    /**
     * Add a new Person
     * @param person
     */
    public void addPerson(Person person) {
        add(person);
    }

    /**
     * Query for a particular Person
     * @param person
     * @return true if person is one of this group's own elements
     */
    public boolean hasPerson(Person person) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == person) {
                return true;
            }
        }
        return false;
    }

    /**
     * Find a Group by name
     * @return the first group made by create with that name, or null
     */
    public Group find(String name) {
        for (int i = 0; i < count; i++) {
            if (groups[i].getName().equals(name)) {
                return groups[i];
            }
        }
        return null;
    }

    /**
     * Set Group name
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    // Size of the group: the number of elements added to it
    public int getSize() {
        return size;
    }

    /**
     * Groups that a person is a member of
     * @return the groups made by create that hold person, in order of creation
     */
    public Group[] groupsWith(Person person) {
        Group[] found = new Group[count];
        int n = 0;
        for (int i = 0; i < count; i++) {
            if (groups[i].hasPerson(person)) {
                found[n++] = groups[i];
            }
        }
        return Arrays.copyOf(found, n);
    }

    /**
     * People that are in both this group and group2
     * @return the persons of this group that group2 also holds, in this group's order
     */
    public Person[] commonPersons(Group group2) {
        Person[] found = new Person[size];
        int n = 0;
        for (int i = 0; i < size; i++) {
            if (elements[i] instanceof Person && group2.hasPerson((Person) elements[i])) {
                found[n++] = (Person) elements[i];
            }
        }
        return Arrays.copyOf(found, n);
    }

    // unit test
    public static void main(String[] args) {
        Person person1 = new Person("Bill Haris");
        Person person2 = new Person("Amy McCarty");
        Person person3 = new Person("John Doe");

        Group groupRoot = new Group("Sport");

        Group group1 = new RestrictedGroup("Tennis", 10);
        Group group2 = new RestrictedGroup("Football", 20);
        groupRoot.add(group1);
        groupRoot.add(group2);

        group1.add(person1);
        group1.add(person2);
        group2.add(person2);
        group2.add(person3);

        System.out.println(groupRoot);
        System.out.println(groupRoot.count());
    }
}
