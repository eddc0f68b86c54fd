package model;

/** Stands for the value a Material state listener is told about (MarginInsetsListener's target). */
public class Payload {
}
