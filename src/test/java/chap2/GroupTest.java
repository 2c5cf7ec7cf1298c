/*
 * Tests for Group and RestrictedGroup that check what their main methods print, nested membership
 * counts, name-only equality, capacity defaults, and lookups over groups built with Group.create.
 * The output helper captures System.out while a main runs. Groups made with Group.create are
 * recorded where find and groupsWith on any group can see them, so groups created in one test stay
 * visible in later ones.
 */
package chap2;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class GroupTest {

    /**
     * Exact text printed by both main methods; Group.main then prints the count 7 on one more
     * line.
     */
    private static final String LISTING = "+Sport\n+Tennis\n- Bill Haris\n- Amy McCarty\n (10)\n"
            + "+Football\n- Amy McCarty\n- John Doe\n (20)\n\n";

    /**
     * Swaps System.out for an in-memory buffer and restores it in finally even if the program
     * throws, so later tests still print to the console.
     */
    private static String output(Runnable program) {
        PrintStream saved = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            program.run();
        } finally {
            System.setOut(saved);
        }
        // Line separators become "\n" so the expected strings match on every platform.
        return buffer.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void groupMainPrintsListingAndCount() {
        assertEquals(LISTING + "7\n", output(() -> Group.main(new String[0])));
    }

    @Test
    public void restrictedGroupMainPrintsListing() {
        assertEquals(LISTING, output(() -> RestrictedGroup.main(new String[0])));
    }

    @Test
    public void countAddsGroupAndEachMembership() {
        Person person = new Person("P");
        Group root = new Group("Root");
        Group sub = new Group("Sub");
        root.add(person);
        root.add(sub);
        sub.add(person);
        sub.add(new Person("Q"));
        // Root counts 1 for itself and 1 for P; Sub adds 1 for itself plus P and Q, giving 5, with
        // P counted once per membership.
        assertEquals(5, root.count());
    }

    @Test
    public void equalsComparesGroupNamesOnly() {
        Group group = new Group("Same");
        // Equality looks only at the group name, so a RestrictedGroup with the same name matches
        // but a Person with that name does not.
        assertTrue(group.equals(new RestrictedGroup("Same", 5)));
        assertFalse(group.equals(new Group("Other")));
        assertFalse(group.equals(new Person("Same")));
    }

    @Test
    public void setNameRenamesListingAndEquality() {
        Group group = new Group("Old");
        group.setName("New");
        assertEquals("+New\n", group.toString());
        assertEquals(new Group("New"), group);
    }

    @Test
    public void capacityTakesOnlyPositiveValues() {
        // A capacity of 0 falls back to 30, and setCapacity(-1) leaves the value at 5.
        RestrictedGroup group = new RestrictedGroup("R", 0);
        assertEquals(30, group.getCapacity());
        group.setCapacity(5);
        assertEquals(5, group.getCapacity());
        group.setCapacity(-1);
        assertEquals(5, group.getCapacity());
    }

    @Test
    public void addPersonAndHasPersonSeeDirectMembersOnly() {
        Group group = Group.create("Chess");
        Group sub = new Group("Juniors");
        Person member = new Person("M");
        Person nested = new Person("N");
        group.addPerson(member);
        group.add(sub);
        sub.addPerson(nested);
        // The size of 2 counts the sub-group as well as the person.
        assertEquals(2, group.getSize());
        assertTrue(group.hasPerson(member));
        assertFalse(group.hasPerson(nested));
        // A distinct Person with the same name is not found.
        assertFalse(group.hasPerson(new Person("M")));
        Person last = new Person("L");
        // After these 50 extra additions the size reaches 52 and the last person is still found.
        for (int i = 0; i < 50; i++) {
            group.addPerson(i < 49 ? new Person("P") : last);
        }
        assertEquals(52, group.getSize());
        assertTrue(group.hasPerson(last));
    }

    @Test
    public void findReturnsOnlyCreatedGroups() {
        Group golf = Group.create("Golf");
        new Group("Rugby");
        assertSame(golf, golf.find("Golf"));
        assertNull(golf.find("Rugby"));
        assertNull(golf.find("No such group"));
        for (int i = 0; i < 10; i++) {
            Group.create("Team " + i);
        }
        assertEquals("Team 9", golf.find("Team 9").getName());
    }

    @Test
    public void groupsWithListsCreatedGroupsHoldingPerson() {
        Group swim = Group.create("Swim");
        Group run = Group.create("Run");
        Person person = new Person("P");
        run.addPerson(person);
        swim.addPerson(person);
        new Group("Unrecorded").addPerson(person);
        // Results follow creation order, not the order of addPerson calls, and the group made with
        // new is left out.
        assertArrayEquals(new Group[] {swim, run}, swim.groupsWith(person));
        assertEquals(0, swim.groupsWith(new Person("Nobody")).length);
    }

    @Test
    public void commonPersonsKeepsThisGroupsOrderAndSkipsGroups() {
        Person first = new Person("A");
        Person second = new Person("B");
        Group group = new Group("G");
        group.addPerson(first);
        group.add(new Group("Sub"));
        group.addPerson(new Person("C"));
        group.addPerson(second);
        Group other = new Group("H");
        other.addPerson(second);
        other.addPerson(first);
        // Results follow this group's order; the sub-group and C, which is absent from other, are
        // skipped.
        assertArrayEquals(new Person[] {first, second}, group.commonPersons(other));
        assertEquals(0, group.commonPersons(new Group("Empty")).length);
    }
}
