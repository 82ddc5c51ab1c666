/*
 * Contract for steps that read a parsed GraphQL document into a shared context.
 */
package com.github.taltavia.graphql.generator.translator;

import com.github.taltavia.graphql.generator.dto.GqlContext;

import graphql.language.Document;

public interface Translator {

    void translate(Document doc, GqlContext ctx);

}
