/*
 * Picks a larger array capacity: about one and a half times the old one plus one, or twice the
 * highest power of two below the minimum when that falls short.
 */
package app.util;

import app.tasks.Logger2;

public abstract class Capacities{
    public static int nextCapacity(int capacity, int minCapacity){
       if(minCapacity < 0){
           Logger2.fail("cannot store more than MAX_VALUE elements");
            return 0;
        }
        int newCapacity = capacity + (capacity >> 1) + 1;
        if(newCapacity < minCapacity){
            // E.g. capacity 10 and minimum 40: 16 falls short, highestOneBit(39) is 32, so 64 is
            // returned.
            int highestBit = Integer.highestOneBit(minCapacity - 1);
            newCapacity = highestBit + highestBit;
        }
        // An overflowed size is capped at the largest int.
        if(newCapacity < 0)
            newCapacity = Integer.MAX_VALUE;
        return newCapacity;
    }
}
