package com.ibm.avatar.algebra.datamodel;

/**
 * Stand-in for the Pair class of IBM's text-analytics runtime, which no registry serves: a plain
 * holder of two values, with only the members that the SMM code uses.
 */
public class Pair<T1, T2> {
  public T1 first;
  public T2 second;

  public Pair(T1 first, T2 second) {
    this.first = first;
    this.second = second;
  }
}
