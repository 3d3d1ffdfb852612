/*
 * Records path drawing calls so they can be replayed onto another PathConsumer later. Each call
 * appends one byte code to commands and its floats, in call order, to arguments. replayTo walks
 * the codes and draws from a single iterator over arguments as many floats as each code stored, so
 * the two lists must stay in step. Codes are 0 move, 1 line, 2 cubic, 3 quad, 8 close, and 4 to 7
 * for arcs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathRecorder implements PathConsumer {
    public ArrayList commands;
    public ArrayList arguments;

    /**
     * The type doesn't change the setup; every branch starts with two empty lists.
     */
    public PathRecorder(int type) {
        switch (type) {
            case 1:
                this.commands = new ArrayList<>();
                this.arguments = new ArrayList<>();
                return;
            default:
                this.commands = new ArrayList<>();
                this.arguments = new ArrayList<>();
                return;
        }
    }

    @Override
    public void quadTo(float f, float f2, float f3, float f4) {
        this.commands.add(Byte.valueOf((byte) 3));
        ArrayList arguments = this.arguments;
        arguments.add(Float.valueOf(f));
        arguments.add(Float.valueOf(f2));
        arguments.add(Float.valueOf(f3));
        arguments.add(Float.valueOf(f4));
    }

    @Override
    public void moveTo(float f, float f2) {
        this.commands.add(Byte.valueOf((byte) 0));
        ArrayList arguments = this.arguments;
        arguments.add(Float.valueOf(f));
        arguments.add(Float.valueOf(f2));
    }

    @Override
    public void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.commands.add(Byte.valueOf((byte) 2));
        ArrayList arguments = this.arguments;
        arguments.add(Float.valueOf(f));
        arguments.add(Float.valueOf(f2));
        arguments.add(Float.valueOf(f3));
        arguments.add(Float.valueOf(f4));
        arguments.add(Float.valueOf(f5));
        arguments.add(Float.valueOf(f6));
    }

    @Override
    public void close() {
        this.commands.add(Byte.valueOf((byte) 8));
    }

    @Override
    public void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        ArrayList arguments = this.arguments;
        // Arc commands carry bit 4, plus bit 2 for the first flag and bit 1 for the second
        int command = (z ? 2 : 0) | 4 | (z2 ? 1 : 0);
        // For example, first flag true and second false give 2 | 4 = 6, and both false give 4.
        this.commands.add(Byte.valueOf((byte) command));
        arguments.add(Float.valueOf(f));
        arguments.add(Float.valueOf(f2));
        arguments.add(Float.valueOf(f3));
        arguments.add(Float.valueOf(f4));
        arguments.add(Float.valueOf(f5));
    }

    @Override
    public void lineTo(float f, float f2) {
        this.commands.add(Byte.valueOf((byte) 1));
        ArrayList arguments = this.arguments;
        arguments.add(Float.valueOf(f));
        arguments.add(Float.valueOf(f2));
    }

    /**
     * Puts an int array into commands and a string into arguments, unlike the path methods, which
     * store Byte codes and Float values.
     */
    public void addPair(int[] key, String value) {
        this.commands.add(key);
        this.arguments.add(value);
    }

    public void replayTo(PathConsumer pathConsumer) {
        Iterator it = this.arguments.iterator();
        ArrayList commands = this.commands;
        int size = commands.size();
        int i = 0;
        while (i < size) {
            // Codes are unboxed as Byte, so replay expects commands filled by the path methods.
            byte command = (Byte) commands.get(i);
            i++;
            if (command == 0) {
                // Java evaluates arguments left to right, so the floats come back in the order
                // they were recorded.
                pathConsumer.moveTo((Float) it.next(), (Float) it.next());
            } else if (command == 1) {
                pathConsumer.lineTo((Float) it.next(), (Float) it.next());
            } else if (command == 2) {
                pathConsumer.cubicTo((Float) it.next(), (Float) it.next(), (Float) it.next(),
                        (Float) it.next(), (Float) it.next(), (Float) it.next());
            } else if (command == 3) {
                pathConsumer.quadTo((Float) it.next(), (Float) it.next(), (Float) it.next(),
                        (Float) it.next());
            } else if (command == 8) {
                pathConsumer.close();
            } else {
                // Any code not handled above is an arc, and bits 2 and 1 restore its two flags: 7
                // gives true and true, and 4 gives false and false.
                boolean z = (command & 2) != 0;
                boolean z2 = (command & 1) != 0;
                pathConsumer.arcTo((Float) it.next(), (Float) it.next(), (Float) it.next(), z, z2,
                        (Float) it.next(), (Float) it.next());
            }
        }
    }

    /**
     * Starts empty, the same as the int constructor.
     */
    public PathRecorder() {
        this.commands = new ArrayList<>();
        this.arguments = new ArrayList<>();
    }
}
