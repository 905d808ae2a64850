"""Removes comments from Java/Kotlin source, leaving string and char literals as they are
(a "/*" or "//" inside a literal, as in "image/*" or "http://", is not a comment)."""


def strip_comments(t):
    out = []
    i, n = 0, len(t)
    while i < n:
        c = t[i]
        if t.startswith('"""', i):
            j = t.find('"""', i + 3)
            j = n if j < 0 else j + 3
            out.append(t[i:j]); i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and t[j] != c and t[j] != '\n':
                j += 2 if t[j] == '\\' else 1
            out.append(t[i:j + 1]); i = j + 1
        elif t.startswith('//', i):
            j = t.find('\n', i)
            i = n if j < 0 else j
        elif t.startswith('/*', i):
            j = t.find('*/', i + 2)
            j = n if j < 0 else j + 2
            out.append('\n' * t.count('\n', i, j)); i = j
        else:
            out.append(c); i += 1
    return ''.join(out)
