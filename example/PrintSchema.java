/*
 * Parses the GraphQL schema file named by the first argument and runs the enum, input object and
 * interface translators over that one document, so they all fill a single shared context. It then
 * prints each gathered type with its member names and fields.
 */
import com.github.taltavia.graphql.generator.dto.GqlContext;
import com.github.taltavia.graphql.generator.dto.GqlStructure;
import com.github.taltavia.graphql.generator.translator.EnumTypeTranslator;
import com.github.taltavia.graphql.generator.translator.InputObjectTypeTranslator;
import com.github.taltavia.graphql.generator.translator.InterfaceTypeTranslator;
import com.github.taltavia.graphql.generator.translator.Translator;

import graphql.language.Document;
import graphql.parser.Parser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

/**
 * Example: runs the three translators on the schema file named on the command line and prints what
 * they gathered.
 */
public class PrintSchema {

    public static void main(final String[] args) throws Exception {
        // Reads the whole file into one string; with no argument, args[0] throws before anything
        // is parsed.
        final Document doc = Parser.parse(Files.readString(Path.of(args[0])));
        final GqlContext ctx = new GqlContext();
        List.of(new EnumTypeTranslator(), new InputObjectTypeTranslator(), new InterfaceTypeTranslator())
            .forEach(translator -> translator.translate(doc, ctx));

        print("enum", "values", ctx.getEnumTypes());
        print("input", "", ctx.getInputObjectTypes());
        print("interface", "implements", ctx.getInterfaceTypes());
    }

    private static void print(final String kind, final String membersLabel, final Map<String, GqlStructure> types) {
        types.values().forEach(type -> {
            // The member list is appended only when it is not empty, so an enum Color holding RED
            // and GREEN prints as enum Color values: [RED, GREEN].
            System.out.println(kind + " " + type.getName()
                               + (type.getMembers().isEmpty() ? "" : " " + membersLabel + ": " + type.getMembers()));
            // Each field goes on its own indented line with its type as printed text, e.g.
            // authors: [String!]!.
            type.getFields().forEach(field -> System.out.println("  " + field.getName() + ": " + field.getType()));
        });
    }

}
