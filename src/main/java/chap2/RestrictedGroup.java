package chap2;

public class RestrictedGroup extends Group {

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        // Group.toString ends with a newline, so the capacity prints on its own line below the
        // members, as " (10)" under Tennis.
        buffer.append(super.toString());
        buffer.append(" (");
        buffer.append(getCapacity());
        buffer.append(")");

        return buffer.toString();
    }

    private int capacity = 30; //default initial capacity

    /**
     * @return the capacity of this Group
     */
    public int getCapacity() {
        return capacity;
    }

    /**
     * Set the capacity for this Group
     * @param capacity ignored unless greater than zero
     */
    public void setCapacity(int capacity) {
        if (capacity > 0) this.capacity = capacity;
    }

    /**
     * Public constructor
     * @param name
     * @param capacity
     */
    public RestrictedGroup(String name, int capacity) {
        super(name); //calls Group(name)
        // setCapacity ignores a non-positive argument, so the capacity stays at the default 30.
        setCapacity(capacity);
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
    }


}
